// Stands in for the media engine's cache-ahead piece. A source that reads through the cache: what it reads from upstream it writes on into the cache sink.
package unnamed;

import java.io.IOException;

public final class CachedSource {
    public final MediaCache cache;
    public final StreamSource upstream;
    public final CacheSink sink;

    public CachedSource(MediaCache cache, StreamSource upstream, FileSource fileSource, CacheSink sink, KeyFactory keyFactory, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.sink = sink;
    }

    public void open(StreamSpec spec) throws IOException {
        upstream.open(spec);
        sink.open(spec);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) sink.output.write(buffer, offset, read);
        return read;
    }

    public void close() throws IOException {
        upstream.close();
        if (sink.output != null) sink.output.close();
    }
}
