package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for AndroidX's insets controller before API 26: light status bars only, by UI flag. */
public class BaseBarController extends BarController {
    public BaseBarController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
    }
}
