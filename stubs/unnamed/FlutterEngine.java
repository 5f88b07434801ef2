package unnamed;

import android.content.Context;

/**
 * Stand-in for the Flutter engine: its Dart executor and messenger. Creating it initializes the
 * Flutter loader, as the real engine does.
 */
public final class FlutterEngine {
    public final Context context;
    public final EntrypointExecutor executor = new EntrypointExecutor();
    public boolean destroyed;

    public FlutterEngine(Context context) {
        this.context = context;
        Holder loader = (Holder) ru1.K().Y;
        if (!loader.initialized) {
            ru1 appInfo = new ru1();
            appInfo.Z = "flutter_assets";
            loader.appInfo = appInfo;
            loader.initialized = true;
        }
    }

    public void destroy() {
        this.executor.platformHandlers.clear();
        this.destroyed = true;
    }
}
