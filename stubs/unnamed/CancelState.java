package unnamed;

/** Stands in for kotlinx's CompletedExceptionally: the state of a coroutine that ended with a cause. */
public class CancelState {
    public final boolean handled;
    public final Throwable cause;

    public CancelState(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
