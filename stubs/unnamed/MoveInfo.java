package unnamed;

/** Stands in for AndroidX DefaultItemAnimator's MoveInfo. */
public final class MoveInfo {
    public ItemHolder holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
