// Stands in for the media engine's cache-ahead piece. Fills the cache for one data spec: reads its window through the cached source and reports the running total, until the end, the window's length or a cancel.
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class CacheFiller {
    public final CachedSource source;
    public final StreamSpec spec;
    public final IndexedListener listener;

    public CacheFiller(CachedSource source, StreamSpec spec, IndexedListener listener) {
        this.source = source;
        this.spec = spec;
        this.listener = listener;
    }

    public void cache() throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long total = 0L;
        try {
            source.open(spec);
            while (total < spec.length) {
                if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("cancelled");
                int read = source.read(buffer, 0, (int) Math.min(buffer.length, spec.length - total));
                if (read == -1) break;
                total += read;
                listener.onProgress(total);
            }
        } finally {
            source.close();
        }
    }
}
