package unnamed;

/** Stands in for the media engine's program association table reader of a transport stream extractor. */
public final class PatReader {
    public final TsExtractor extractor;

    public PatReader(TsExtractor extractor) {
        this.extractor = extractor;
    }
}
