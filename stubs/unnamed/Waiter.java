package unnamed;

/** Stands in for Guava AbstractFuture's Waiter: a waiting thread in a linked stack. */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
