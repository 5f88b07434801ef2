package unnamed;

/** Stands in for the media engine's EBML element processor that the reader reports to. */
public interface ListenerAdapter {
}
