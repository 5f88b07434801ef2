package unnamed;

/** Stands in for the media engine's listener that ignores frame metadata. */
public final class EmptyFrameMetadataListener implements FrameMetadataListener {
}
