package unnamed;

/** A load waiting to start: the url and the start position. */
public final class PendingLoad {
    public final Long first;
    public final String second;

    public PendingLoad(Long startMs, String url) {
        this.first = startMs;
        this.second = url;
    }
}
