package unnamed;

/** Stands in for the media engine's MP4 track description that a sample table belongs to. */
public final class SampleTrack {
}
