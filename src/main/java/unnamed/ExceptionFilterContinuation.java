/*
 * Coroutine whose answer to handles depends on the kind given at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExceptionFilterContinuation extends ScopedCoroutine {
    public final int kind;

    public ExceptionFilterContinuation(CoroutineEnv env, Continuation continuation, int kind) {
        super(env, continuation);
        this.kind = kind;
    }

    @Override
    public final boolean handles(Throwable exception) {
        // Kind 0 treats a ChildCancellation as handled and otherwise returns what cancelWith gives
        // for the exception; any other kind reports it as not handled.
        switch (this.kind) {
            case 0:
                if (exception instanceof ChildCancellation) {
                    return true;
                } else {
                    return cancelWith(exception);
                }
            default:
                return false;
        }
    }
}
