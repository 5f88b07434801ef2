package unnamed;

/** Stands in for the media engine's frame timing evaluator. */
public interface ReleaseTimingCallback {
}
