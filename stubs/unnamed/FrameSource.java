package unnamed;

/** Stands in for the media engine's GL objects provider of a shader program. */
public interface FrameSource {
}
