package unnamed;

/** Stands in for atomicfu's AtomicLong box. */
public final class AtomicLongBox {
    public volatile long value;
}
