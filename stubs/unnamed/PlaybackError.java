package unnamed;

/** Stands in for the media engine's playback failure. */
public class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        super(message, cause);
    }
}
