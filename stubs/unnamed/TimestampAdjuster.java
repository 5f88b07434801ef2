package unnamed;

/**
 * Stands in for the media engine's timestamp adjuster: the first sample time, the offset
 * applied (getTimestampOffsetUs) and reset; ptsToUs and adjustTsTimestamp turn 90 kHz stream times
 * into microseconds.
 */
public class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long offsetUs = -9223372036854775807L;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public synchronized long getTimestampOffsetUs() {
        return offsetUs;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        this.offsetUs = -9223372036854775807L;
    }

    public long ptsToUs(long pts) {
        return pts * 1_000_000L / 90_000L;
    }

    public long adjustTsTimestamp(long pts) {
        return ptsToUs(pts);
    }
}
