package unnamed;

/** Stands in for the web view plugin's scroll position value. */
public final class ScrollPoint {
    public final long x;
    public final long y;

    public ScrollPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }
}
