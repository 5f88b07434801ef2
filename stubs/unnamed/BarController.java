package unnamed;

import android.view.Window;

/** Stands in for AndroidX's window insets controller: light (dark-icon) status and navigation bars. */
public abstract class BarController {
    public final Window window;

    protected BarController(Window window) {
        this.window = window;
    }

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /** Sets or clears a system UI visibility flag on the window's decor view. */
    protected final void setFlag(int flag, boolean on) {
        int flags = this.window.getDecorView().getSystemUiVisibility();
        this.window.getDecorView().setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
