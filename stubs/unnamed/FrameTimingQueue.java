package unnamed;

/** Stands in for the media engine's video frame render control: queued frame times, stream offsets and size changes. */
public final class FrameTimingQueue {
    public final SinkFrameRenderer output;
    public final FrameReleaseControl releaseControl;
    public final PlaybackClock clock;
    public final FrameRateTracker frameRateTracker;
    public final LongRingQueue presentationTimes = new LongRingQueue();
    public final TimedValueQueue streamOffsets = new TimedValueQueue();
    public final TimedValueQueue sizeChanges = new TimedValueQueue();
    public long latestInputTimeUs = -9223372036854775807L;
    public long lastOutputTimeUs = -9223372036854775807L;
    public long endOfInputTimeUs = -9223372036854775807L;
    public long outputStreamOffsetUs;

    public FrameTimingQueue(SinkFrameRenderer output, FrameReleaseControl releaseControl, PlaybackClock clock, FrameRateTracker frameRateTracker) {
        this.output = output;
        this.releaseControl = releaseControl;
        this.clock = clock;
        this.frameRateTracker = frameRateTracker;
    }

    /** Releases, in order, the queued frames that are due by positionUs. */
    public void render(long positionUs, long elapsedRealtimeUs) throws FrameProcessingException {
        // Unlike the media engine's render control, which asks the release control then renders or
        // drops each frame via output, this stub only pops due times.
        while (presentationTimes.size > 0) {
            long[] times = (long[]) presentationTimes.data;
            long timeUs = times[presentationTimes.head];
            if (timeUs > positionUs) {
                return;
            }
            presentationTimes.head = (presentationTimes.head + 1) & presentationTimes.mask;
            presentationTimes.size--;
            lastOutputTimeUs = timeUs;
            releaseControl.firstFrameState = 3;
        }
    }
}
