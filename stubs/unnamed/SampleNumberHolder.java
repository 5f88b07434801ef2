package unnamed;

/** Stands in for the media engine's holder of a FLAC frame's first sample number. */
public final class SampleNumberHolder {
    public long sampleNumber;
}
