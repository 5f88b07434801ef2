package unnamed;

import android.view.Window;

/** Stands in for AndroidX's insets controller from API 35, which sets the appearance as from API 30. */
public final class Api35BarController extends Api30BarController {
    public Api35BarController(Window window) {
        super(window);
    }
}
