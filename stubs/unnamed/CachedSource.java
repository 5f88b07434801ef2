// Stands in for the media engine's cache-ahead piece; moves no bytes. A source that reads through the cache.
package unnamed;

public final class CachedSource {
    public final MediaCache cache;
    public final StreamSource upstream;

    public CachedSource(MediaCache cache, StreamSource upstream, FileSource fileSource, CacheSink sink, KeyFactory keyFactory, int flags) {
        this.cache = cache;
        this.upstream = upstream;
    }
}
