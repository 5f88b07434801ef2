package unnamed;

/** A seek-preview image for a time range: a url and, for sprites, the tile's x, y, w and h. */
public final class ThumbnailCue {
    public final long startMs;
    public final long endMs;
    public final String url;
    public final Integer x;
    public final Integer y;
    public final Integer w;
    public final Integer h;

    public ThumbnailCue(long startMs, long endMs, String url, Integer x, Integer y, Integer w, Integer h) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.url = url;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }
}
