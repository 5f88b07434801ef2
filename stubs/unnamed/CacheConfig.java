// Stands in for the media engine's cache-ahead piece. The cache's size limit and key factory.
package unnamed;

public final class CacheConfig {
    public static final CacheConfig INSTANCE = new CacheConfig();
    public static long maxBytes = 512L * 1024L * 1024L;
    public static final KeyFactory keyFactory = new KeyFactory();
}
