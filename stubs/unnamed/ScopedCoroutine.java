package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx's ScopeCoroutine: runs in a context for a continuation and may be cancelled once with a cause. */
public abstract class ScopedCoroutine {
    public final CoroutineEnv env;
    public final Continuation continuation;
    public Throwable cancelCause;

    public ScopedCoroutine(CoroutineEnv env, Continuation continuation) {
        this.env = env;
        this.continuation = continuation;
    }

    /** Whether a child's failure is taken care of here. */
    public abstract boolean handles(Throwable exception);

    /** Cancels with the cause; true when this call cancelled. */
    public boolean cancelWith(Throwable cause) {
        if (cancelCause != null) {
            return false;
        }
        cancelCause = cause;
        return true;
    }
}
