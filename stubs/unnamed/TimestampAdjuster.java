package unnamed;

/**
 * Stands in for the media engine's timestamp adjuster: b is the first sample time, d the offset
 * applied, f resets it; b and c turn 90 kHz stream times into microseconds.
 */
public class TimestampAdjuster {
    public long b;
    public long offsetUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.b = firstSampleTimestampUs;
    }

    public synchronized long d() {
        return offsetUs;
    }

    public synchronized void f(long firstSampleTimestampUs) {
        this.b = firstSampleTimestampUs;
        this.offsetUs = -9223372036854775807L;
    }

    public long b(long pts) {
        return pts * 1_000_000L / 90_000L;
    }

    public long c(long pts) {
        return b(pts);
    }
}
