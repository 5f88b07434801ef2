package unnamed;

/** Stands in for the media engine's sample time and flags. */
public final class SampleInfo {
    public long timeUs;
    public int flags;
}
