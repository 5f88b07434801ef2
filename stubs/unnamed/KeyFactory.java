// Stands in for the media engine's cache-ahead piece; moves no bytes. Cache keys.
package unnamed;

public final class KeyFactory {
}
