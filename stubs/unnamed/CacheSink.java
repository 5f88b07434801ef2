// Stands in for the media engine's cache-ahead piece; moves no bytes. Writes into the cache.
package unnamed;

public final class CacheSink {
    public final MediaCache cache;

    public CacheSink(MediaCache cache) {
        this.cache = cache;
    }
}
