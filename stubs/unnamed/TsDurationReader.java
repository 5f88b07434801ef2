package unnamed;

/**
 * Stands in for the media engine's transport stream duration reader: b the PCR adjuster, c the search
 * buffer, d done, e and f first and last PCR read, g and h those PCRs, i the duration.
 */
public final class TsDurationReader {
    public final int kind;
    public final TimestampAdjuster b = new TimestampAdjuster(0L);
    public final ParsableByteArray c = new ParsableByteArray();
    public boolean d;
    public boolean e;
    public boolean f;
    public long g = -9223372036854775807L;
    public long h = -9223372036854775807L;
    public long i = -9223372036854775807L;

    public TsDurationReader(int kind) {
        this.kind = kind;
    }

    /** Ends the duration search. */
    public int a(ExtractorInput input) {
        d = true;
        input.f();
        return 0;
    }
}
