package unnamed;

/** Rebuffer statistics: stalls after playback started, when they began, and the time spent waiting. */
public final class PlaybackStatsTracker {
    public final LongArrayDeque rebufferTimes = new LongArrayDeque();
    public Long bufferingStartMs;
    public Long lastPositionChangeMs;
    public boolean playbackStarted;
    public int rebufferCount;
    public long lastRebufferMs;
    public long totalWaitMs;

    /** Ready (true) starts playback and ends a stall; any other state only ends the stall. */
    public void update(long now, boolean ready) {
        if (bufferingStartMs != null) {
            if (playbackStarted) totalWaitMs += Math.max(0L, now - bufferingStartMs);
            bufferingStartMs = null;
        }
        if (ready) playbackStarted = true;
    }

    /** Stalls that began within windowMs before now. */
    public int countStallsWithin(long now, long windowMs) {
        int n = 0;
        for (long t : rebufferTimes) if (now - t <= windowMs) n++;
        return n;
    }
}
