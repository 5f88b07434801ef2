// Stands in for kotlinx.coroutines' CancellableContinuation.
package unnamed;

public interface PendingContinuation extends kotlin.coroutines.Continuation {
    void resumeOn(ResumeDispatcher dispatcher, Object value);

    boolean cancel(Throwable cause);
}
