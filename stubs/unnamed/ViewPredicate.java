package unnamed;

import android.view.View;

/** Stands in for a library predicate over views. */
public interface ViewPredicate {
    boolean a(View view);
}
