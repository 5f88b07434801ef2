package unnamed;

/** Stands in for a library's state snapshot: values and four optional parts, with kotlin's default-argument mask. */
public final class StateSnapshot {
    public final Object values;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateSnapshot(Object values, Object first, Object second, Object third, Object fourth, int defaultMask) {
        this.values = values;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
