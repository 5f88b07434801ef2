package unnamed;

/** Stands in for the media engine's extractor input under another name. */
public interface ni0 extends ExtractorInput {
}
