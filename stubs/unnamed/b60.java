package unnamed;

/** Stands in for the media engine's default extractor input under another name. */
public interface b60 extends ExtractorInput {
}
