package unnamed;

import android.content.Context;

import vn.lanlalia.app.downloads.DownloadService;

/**
 * Holds the one Flutter engine that MainActivity and DownloadService share. The engine is made on
 * first use, with the app's channels registered on it; releaseHook releases it again.
 */
public final class EngineRegistry {
    public static final EngineRegistry instance = new EngineRegistry();
    /** Live MainActivity instances. */
    public static int activityCount;
    public static ReleaseHook releaseHook;
    public FlutterEngine engine;

    public synchronized FlutterEngine engineFor(Context context) {
        if (this.engine == null) {
            Context appContext = context.getApplicationContext();
            FlutterEngine created = new FlutterEngine(appContext);
            PluginRegistrant.register(appContext, created);
            this.engine = created;
            releaseHook = new ReleaseHook(created);
        }
        return this.engine;
    }

    /** Releases the shared engine once no activity and no download service use it. */
    public void releaseIfUnused() {
        synchronized (this) {
            if (activityCount > 0 || DownloadService.isRunning) {
                return;
            }
            ReleaseHook hook = releaseHook;
            if (hook != null) {
                releaseHook = null;
                hook.release();
            }
        }
    }
}
