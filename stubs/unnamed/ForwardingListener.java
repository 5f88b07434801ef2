package unnamed;

/** Stands in for the media engine's listener that forwards a child source's events with the playlist's ids. */
public final class ForwardingListener {
    public final PlaylistManager manager;
    public final SourceHolder holder;

    public ForwardingListener(PlaylistManager manager, SourceHolder holder) {
        this.manager = manager;
        this.holder = holder;
    }
}
