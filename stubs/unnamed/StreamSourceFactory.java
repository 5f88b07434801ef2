// Stands in for the media engine's cache-ahead piece; moves no bytes. Makes upstream sources.
package unnamed;

public final class StreamSourceFactory {
    public StreamSource create() {
        return new StreamSource();
    }
}
