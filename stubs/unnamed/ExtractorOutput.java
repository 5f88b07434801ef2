package unnamed;

/** Stands in for the media engine's extractor output. */
public interface ExtractorOutput {
}
