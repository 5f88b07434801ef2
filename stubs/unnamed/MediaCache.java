// Stands in for the media engine's cache-ahead piece; moves no bytes. The cache.
package unnamed;

public final class MediaCache {
}
