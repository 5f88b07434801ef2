package unnamed;

/** Stands in for the media engine's renderer configuration passed on enabling. */
public interface RendererListener {
}
