// Stands in for the media engine's cache-ahead piece; moves no bytes. Fills the cache for one data spec; it reports the bytes it moved, which are none.
package unnamed;

public final class CacheFiller {
    public final CachedSource source;
    public final StreamSpec spec;
    public final IndexedListener listener;

    public CacheFiller(CachedSource source, StreamSpec spec, IndexedListener listener) {
        this.source = source;
        this.spec = spec;
        this.listener = listener;
    }

    public void cache() {
        listener.onProgress(0L);
    }
}
