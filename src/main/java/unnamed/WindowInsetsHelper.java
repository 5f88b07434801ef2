/*
 * Static factories for a new SurfaceControl.Transaction and for WindowInsets.Builder, either empty
 * or seeded from existing insets; both framework classes need API level 29.
 */
package unnamed;

import android.view.SurfaceControl;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static SurfaceControl.Transaction newTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
