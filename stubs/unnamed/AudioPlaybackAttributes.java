// Stands in for media3's AudioAttributes as the audio-route monitor holds them.
package unnamed;

public final class AudioPlaybackAttributes {
}
