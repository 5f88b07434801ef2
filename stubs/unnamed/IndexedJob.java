// Stands in for the media engine's cache-ahead piece. The background job: fills (a failed or cancelled fill is logged and ends there), then marks the preloader done and runs the done action on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

public final class IndexedJob implements Runnable {
    public final CacheFiller writer;
    public final CachePreloader preloader;
    public final ClickAction onDone;
    public final int kind;

    public IndexedJob(CacheFiller writer, CachePreloader preloader, ClickAction onDone, int kind) {
        this.writer = writer;
        this.preloader = preloader;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            writer.cache();
        } catch (IOException e) {
            Log.w("HHPLAYER", "không đệm được: " + e);
        }
        preloader.running = false;
        new Handler(Looper.getMainLooper()).post(onDone::perform);
    }
}
