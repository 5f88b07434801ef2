package unnamed;

/** Stands in for the media engine's handler wrapper of the playback thread. */
public interface PlaybackHandler {
}
