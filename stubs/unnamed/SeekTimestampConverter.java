package unnamed;

/** Stands in for the media engine's time-to-position converter; kind picks its behaviour. */
public final class SeekTimestampConverter {
    public final int kind;

    public SeekTimestampConverter(int kind) {
        this.kind = kind;
    }
}
