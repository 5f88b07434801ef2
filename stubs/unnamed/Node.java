package unnamed;

/** Stands in for Guava's AbstractFuture as FieldUpdater sees it: its listeners, value and waiters. */
public class Node {
    public volatile State state;
    public volatile Object value;
    public volatile Waiter waiter;
}
