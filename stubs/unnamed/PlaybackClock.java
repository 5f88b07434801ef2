package unnamed;

/** Stands in for the media engine's clock the video sink releases frames by. */
public interface PlaybackClock {
    void reset();
}
