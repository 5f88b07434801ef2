package unnamed;

/** Stands in for the media engine's subtitle output options: the start time (unset for all) and whether the cues before it follow. */
public final class OutputOptions {
    public final long startTimeUs;
    public final boolean outputAllCues;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.startTimeUs = startTimeUs;
        this.outputAllCues = outputAllCues;
    }
}
