// Stands in for the media engine's cache-ahead piece; moves no bytes. An upstream source.
package unnamed;

public final class StreamSource {
}
