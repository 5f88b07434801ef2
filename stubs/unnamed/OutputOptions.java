package unnamed;

/** Stands in for the media engine's subtitle output options: a the start time (unset for all), b whether the cues before it follow. */
public final class OutputOptions {
    public final long a;
    public final boolean b;

    public OutputOptions(long startTimeUs, boolean outputAllCues) {
        this.a = startTimeUs;
        this.b = outputAllCues;
    }
}
