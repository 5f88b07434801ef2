package unnamed;

/** Stands in for the media engine's program association table reader of a transport stream extractor. */
public final class gu1 {
    public final TsExtractor extractor;

    public gu1(TsExtractor extractor) {
        this.extractor = extractor;
    }
}
