package unnamed;

/**
 * Stands in for the media engine's binary-search seeker: seekMap is itself, seekOperationParams the pending target.
 * Here a seek is estimated in one step, in proportion to the duration and aligned to a packet.
 */
public final class BinarySearchSeeker {
    public final Object seekMap;
    public Object seekOperationParams;
    public final long durationUs;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long packetSize;

    public BinarySearchSeeker(SeekTimestampConverter converter, TsPcrSeeker seeker, long durationUs, long maxDurationUs, long floorPosition, long ceilingPosition, long packetSize, int searchBytes) {
        this.seekMap = this;
        this.durationUs = durationUs;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.packetSize = packetSize;
    }

    public void setSeekTargetUs(long timeUs) {
        seekOperationParams = timeUs;
    }

    public int handlePendingSeek(ExtractorInput input, FrameResult result) {
        long timeUs = (Long) seekOperationParams;
        seekOperationParams = null;
        long position = floorPosition + (long) ((ceilingPosition - floorPosition) * ((double) timeUs / durationUs));
        position -= (position - floorPosition) % packetSize;
        result.position = Math.max(floorPosition, Math.min(position, ceilingPosition - packetSize));
        return 1;
    }
}
