package unnamed;

/** Stands in for Guava AbstractFuture's AtomicHelper: compare-and-set of a future's fields. */
public abstract class FieldUpdater {
    public abstract boolean casState(Node node, State expect, State update);

    public abstract boolean casValue(Node node, Object expect, Object update);

    public abstract boolean casWaiter(Node node, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
