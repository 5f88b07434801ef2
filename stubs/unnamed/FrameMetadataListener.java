package unnamed;

/** Stands in for the media engine's video frame metadata listener. */
public interface FrameMetadataListener {
}
