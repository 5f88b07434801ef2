package unnamed;

/** What the seek bar tells about scrubbing. */
public interface PlaybackListener {
    void onScrubPreview(long positionMs);
}
