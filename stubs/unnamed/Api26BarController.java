package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for AndroidX's insets controller on API 26 to 29: light navigation bars by UI flag too. */
public final class Api26BarController extends BaseBarController {
    public Api26BarController(Window window) {
        super(window);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
