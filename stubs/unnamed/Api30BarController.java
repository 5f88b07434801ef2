package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stands in for AndroidX's insets controller from API 30: the window's own system bar appearance. */
public class Api30BarController extends BarController {
    public Api30BarController(Window window) {
        super(window);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        this.window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        this.window.getInsetsController().setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
