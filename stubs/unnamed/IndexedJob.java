// Stands in for the media engine's cache-ahead piece; moves no bytes. The background job: fills, then marks the preloader done and runs the done action on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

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
        writer.cache();
        preloader.running = false;
        new Handler(Looper.getMainLooper()).post(onDone::perform);
    }
}
