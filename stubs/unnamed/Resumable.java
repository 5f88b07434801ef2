package unnamed;

/** Stands in for kotlinx.coroutines' CancellableContinuation: resumed with a value or cancelled. */
public interface Resumable {
    boolean cancel(Throwable cause);

    void resumeWith(Object result);
}
