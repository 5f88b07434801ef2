package unnamed;

/** Stands in for the media engine's unseekable seek map of a known duration, under another name. */
public final class te extends UnseekableMap {
    public te(long durationUs) {
        super(durationUs);
    }
}
