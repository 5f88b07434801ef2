package unnamed;

/** Stands in for the media engine's format builder under the renderer's name. */
public final class FormatBuilder extends TrackFormatBuilder {
}
