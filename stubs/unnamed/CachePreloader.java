// Stands in for the media engine's cache-ahead piece. The preloader: its cache, upstream factory, current writer and task.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class CachePreloader {
    public final MediaCache cache;
    public final StreamSourceFactory sourceFactory;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public CacheFiller writer;
    public Future task;
    public long bytesCached;
    public boolean running;

    public CachePreloader(MediaCache cache, StreamSourceFactory sourceFactory) {
        this.cache = cache;
        this.sourceFactory = sourceFactory;
    }

    public void cancel() {
        if (task != null) task.cancel(true);
        task = null;
        writer = null;
        running = false;
    }
}
