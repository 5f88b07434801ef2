package unnamed;

/** Stands in for the media engine's playback parameters: speed and pitch. */
public final class PlaybackSpeed {
    public static final PlaybackSpeed DEFAULT = new PlaybackSpeed(1f, 1f);
    public float speed;
    public final float pitch;

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    public PlaybackSpeed(float speed) {
        this(speed, 1.0f);
    }
}
