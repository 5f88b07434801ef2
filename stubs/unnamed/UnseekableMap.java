package unnamed;

/** Stands in for the media engine's seek map of a stream that can only be read from the start. */
public class UnseekableMap {
    public final long durationUs;

    public UnseekableMap() {
        this(-9223372036854775807L);
    }

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }
}
