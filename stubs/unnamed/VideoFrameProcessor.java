package unnamed;

/** Stands in for the media engine's video frame processor; output is its final stage. */
public class VideoFrameProcessor {
    public OutputState output;
}
