package unnamed;

import android.view.View;

/** Stands in for a library predicate over views. */
public interface ViewPredicate {
    boolean test(View view);
}
