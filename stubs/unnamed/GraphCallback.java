package unnamed;

/** Stands in for the media engine's executor for video graph listener calls. */
public interface GraphCallback {
}
