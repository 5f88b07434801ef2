package unnamed;

import android.view.View;
import java.util.List;

/**
 * Stands in for the web view plugin's API registrar: its proxy-API registrar (whose owner is the
 * instance manager), its codec and the API registrar the View API checks.
 */
public final class Registry {
    public final ApiRegistrar registrar = new ApiRegistrar();
    public final CodecHolder codecHolder = new CodecHolder(new StandardCodec(0));
    public final ProxyApiRegistrar logger = new ProxyApiRegistrar();

    /** The plugin's generic View update: the values are not read here; the view is redrawn. */
    public static void updateView(View view, List values) {
        view.invalidate();
    }
}
