package unnamed;

/** Stands in for the media engine's sniff failure. */
public interface AtomException {
}
