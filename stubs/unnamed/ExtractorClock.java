package unnamed;

/** Stands in for the media engine clock handed to the transport stream extractor. */
public interface ExtractorClock {
}
