// Stands in for the media engine's Player.Listener.
package unnamed;

public interface PlayerListener {
    /** Cues changed. */
    default void a(CueGroup cues) {}
    /** isPlaying changed. */
    default void G(boolean isPlaying) {}
    /** Tracks changed. */
    default void E(Tracks tracks) {}
    /** Playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
    default void x(int state) {}
    /** First frame rendered. */
    default void p() {}
    /** Position discontinuity; reason 1 is a seek. */
    default void g(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}
    /** playWhenReady changed. */
    default void t(int reason, boolean playWhenReady) {}
    /** Player error. */
    default void b(PlayerException error) {}
}
