package unnamed;

/** Stands in for kotlin's EmptyCoroutineContext: holds nothing, and joining it gives the other context. */
public final class EmptyTaskContext implements TaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    @Override
    public Object fold(Object initial, ContextFolder folder) {
        return initial;
    }

    @Override
    public TaskContext plus(TaskContext other) {
        return other;
    }

    @Override
    public Object get(Object key) {
        return null;
    }
}
