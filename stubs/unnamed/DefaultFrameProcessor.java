package unnamed;

/** Stands in for the media engine's default video frame processor. */
public abstract class DefaultFrameProcessor implements FrameProcessor {
}
