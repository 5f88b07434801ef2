package unnamed;

/**
 * Stands in for the media engine's transport stream duration reader: the PCR adjuster, the packet
 * buffer it searches, whether the duration is read, the first and last PCR and whether each is read,
 * and the duration; readDuration ends the search.
 */
public final class TsDurationReader {
    public final int kind;
    public final TimestampAdjuster pcrTimestampAdjuster = new TimestampAdjuster(0L);
    public final ParsableByteArray packetBuffer = new ParsableByteArray();
    public boolean isDurationRead;
    public boolean firstPcrValueRead;
    public boolean lastPcrValueRead;
    public long firstPcrValue = -9223372036854775807L;
    public long lastPcrValue = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;

    public TsDurationReader(int kind) {
        this.kind = kind;
    }

    /** Ends the duration search. */
    public int readDuration(ExtractorInput input) {
        isDurationRead = true;
        input.resetPeekPosition();
        return 0;
    }
}
