// Stands in for the media engine's PlaybackParameters: speed and pitch.
package unnamed;


public final class PlaybackSpeed {
    public float speed;
    public final float pitch;

    public PlaybackSpeed(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackSpeed(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
