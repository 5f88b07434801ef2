package unnamed;

/** Stands in for the media engine's renderer capabilities. */
public interface RendererCapabilities {
    String getName();

    int supportsFormat(Format format) throws PlaybackException;

    int getAdaptiveSupport();
}
