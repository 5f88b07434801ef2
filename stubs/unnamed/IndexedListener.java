// Stands in for the media engine's cache-ahead piece. Progress of a cache fill, counted into the preloader.
package unnamed;

public final class IndexedListener {
    public final int kind;
    public final CachePreloader preloader;

    public IndexedListener(int kind, CachePreloader preloader) {
        this.kind = kind;
        this.preloader = preloader;
    }

    public void onProgress(long bytesCached) {
        preloader.bytesCached = bytesCached;
    }
}
