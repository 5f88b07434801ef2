package unnamed;

import android.view.View;

/** Stands in for a library predicate over views. */
public interface ez2 {
    boolean a(View view);
}
