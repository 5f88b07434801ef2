package unnamed;

/** Stands in for atomicfu's AtomicInt box. */
public final class AtomicIntBox {
    public volatile int value;
}
