package unnamed;

/** Stands in for the media engine's GL object, such as a frame buffer. */
public interface GlResource {
    void release() throws GlOperationException;
}
