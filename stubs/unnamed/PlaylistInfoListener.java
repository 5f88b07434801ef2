package unnamed;

/** Stands in for the media engine's playlist info refresh listener. */
public interface PlaylistInfoListener {
}
