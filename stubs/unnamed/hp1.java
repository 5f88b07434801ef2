package unnamed;

/** Stands in for kotlin.Pair. */
public final class hp1 {
    public final Object X;
    public final Object Y;

    public hp1(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }
}
