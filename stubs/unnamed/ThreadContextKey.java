package unnamed;

/** Stands in for kotlinx's key of the thread-context element. */
public final class ThreadContextKey {
    public static final ThreadContextKey INSTANCE = new ThreadContextKey();
}
