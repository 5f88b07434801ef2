package unnamed;

/** Stands in for the media engine's display listener of the release helper. */
public interface DisplayWatcher {
    void unregister();
}
