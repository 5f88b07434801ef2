// Stands in for the media engine's cache-ahead piece. Writes into the cache: one file per window, named by its uri and start.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheSink {
    public final MediaCache cache;
    public OutputStream output;

    public CacheSink(MediaCache cache) {
        this.cache = cache;
    }

    public void open(StreamSpec spec) throws IOException {
        cache.folder.mkdirs();
        output = new FileOutputStream(new File(cache.folder, Integer.toHexString(spec.uri.toString().hashCode()) + "." + spec.position + ".cache"));
    }
}
