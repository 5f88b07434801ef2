package unnamed;

/** Stands in for the media engine's extractor input. */
public interface ExtractorInput {
}
