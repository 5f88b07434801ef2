package unnamed;

/** Stands in for the media engine's video graph listener. */
public interface GraphListener {
}
