package unnamed;

/** Stands in for the media engine's audio processor listener. */
public interface FrameListener {
}
