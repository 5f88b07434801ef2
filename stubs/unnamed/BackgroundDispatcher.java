package unnamed;

/** Stands in for kotlinx's default dispatcher as a context element keyed by ContextKeys.INTERCEPTOR. */
public class BackgroundDispatcher implements TaskContext {
    @Override
    public Object fold(Object initial, ContextFolder folder) {
        return folder.fold(initial, this);
    }

    @Override
    public TaskContext plus(TaskContext other) {
        if (other == EmptyTaskContext.INSTANCE || other == this) {
            return this;
        }
        throw new UnsupportedOperationException("joining two context elements is not in this stand-in");
    }

    @Override
    public Object get(Object key) {
        return key == ContextKeys.INTERCEPTOR ? this : null;
    }
}
