package unnamed;

/** Stands in for the media engine's handler of one input frame. */
public interface InputFrameHandler {
}
