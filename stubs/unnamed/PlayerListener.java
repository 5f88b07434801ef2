// Stands in for the media engine's Player.Listener.
package unnamed;

public interface PlayerListener {
    /** Cues changed. */
    default void onCues(CueGroup cues) {}
    /** isPlaying changed. */
    default void onIsPlayingChanged(boolean isPlaying) {}
    /** Tracks changed. */
    default void onTracksChanged(Tracks tracks) {}
    /** Playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
    default void onPlaybackStateChanged(int state) {}
    /** First frame rendered. */
    default void onRenderedFirstFrame() {}
    /** Position discontinuity; reason 1 is a seek. */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}
    /** playWhenReady changed. */
    default void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {}
    /** Player error. */
    default void onPlayerError(PlayerException error) {}
}
