package unnamed;

/** Stands in for kotlinx's UndispatchedCoroutine: keeps the thread context saved for it. */
public abstract class UndispatchedFrame implements StackFrame {
    public TaskContext savedContext;
    public Object savedValue;

    public void saveThreadContext(TaskContext context, Object value) {
        this.savedContext = context;
        this.savedValue = value;
    }
}
