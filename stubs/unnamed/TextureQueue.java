package unnamed;

/** Stands in for the media engine's queue of output textures: the texture in use and the count waiting. */
public class TextureQueue {
    public GlResource activeResource;
    public int pendingCount;

    public void process() {
    }
}
