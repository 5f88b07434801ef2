package unnamed;

/** Stands in for the media engine's PCR-based timestamp seeker of one PID. */
public final class TsPcrSeeker {
    public final int pcrPid;
    public final TimestampAdjuster adjuster;

    public TsPcrSeeker(int pcrPid, TimestampAdjuster adjuster) {
        this.pcrPid = pcrPid;
        this.adjuster = adjuster;
    }
}
