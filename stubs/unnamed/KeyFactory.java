// Stands in for the media engine's cache-ahead piece. Cache keys.
package unnamed;

public final class KeyFactory {
}
