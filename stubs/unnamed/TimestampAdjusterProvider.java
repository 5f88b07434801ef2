package unnamed;

/** Stands in for the media engine's provider of timestamp adjusters. */
public final class TimestampAdjusterProvider {
}
