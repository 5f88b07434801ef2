package unnamed;

/** Stands in for the media engine's output color info of a video graph. */
public final class ColorDescription {
}
