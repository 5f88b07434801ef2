package unnamed;

/** Stands in for AndroidX DefaultItemAnimator's ChangeInfo. */
public final class ChangeInfo {
    public ItemHolder oldHolder;
    public ItemHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
