// Stands in for the media engine's cache-ahead piece. A byte window: start and length.
package unnamed;

public final class ByteRange {
    public final long start;
    public final long length;

    public ByteRange(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
