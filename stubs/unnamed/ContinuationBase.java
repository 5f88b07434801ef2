package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/** Stands in for kotlin's BaseContinuationImpl: a suspend function's frame that resumes its completion with what invokeSuspend gives. */
public abstract class ContinuationBase implements Continuation, CoroutineFrame {
    public static final Object COROUTINE_SUSPENDED = new Object();
    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        return completion.getContext();
    }

    @Override
    public CoroutineFrame getCallerFrame() {
        return completion instanceof CoroutineFrame ? (CoroutineFrame) completion : null;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = new Result.Failure(e);
        }
        // Calls the completion directly, while kotlin loops over nested frames and releases the
        // intercepted continuation first.
        completion.resumeWith(outcome);
    }
}
