package unnamed;

/** Stands in for the media engine's extractors factory. */
public interface ExtractorSource {
    StreamExtractor[] getCodecs();
}
