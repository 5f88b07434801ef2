package unnamed;

/** Stands in for the media engine's input texture of a shader program. */
public interface Output {
}
