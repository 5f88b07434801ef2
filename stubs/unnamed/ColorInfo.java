package unnamed;

/** Stands in for the media engine's color info. */
public final class ColorInfo {
}
