package unnamed;

/** Stands in for the media engine's format, in a holder. */
public class FormatInfo {
}
