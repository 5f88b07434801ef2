package unnamed;

/** Stands in for the media engine's PCR-based timestamp seeker of one PID. */
public final class v20 {
    public final int pcrPid;
    public final jo2 adjuster;

    public v20(int pcrPid, jo2 adjuster) {
        this.pcrPid = pcrPid;
        this.adjuster = adjuster;
    }
}
