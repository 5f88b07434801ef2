package unnamed;

/** Stands in for the media engine's caller that a child source reports its timeline to. */
public final class SourceCaller {
    public final PlaylistManager manager;

    public SourceCaller(PlaylistManager manager) {
        this.manager = manager;
    }
}
