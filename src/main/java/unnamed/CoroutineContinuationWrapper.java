/*
 * Continuation that hands every resumeWith result straight to the wrapped CoroutineState, reports
 * that state as its caller frame, and exposes the context given at construction.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineContinuationWrapper implements Continuation, CoroutineFrame {

    public final CoroutineState delegate;
    public final CoroutineContextImpl context;

    public CoroutineContinuationWrapper(CoroutineState delegate, CoroutineContextImpl context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineFrame getCallerFrame() {
        return delegate;
    }

    @Override
    public final CoroutineContextImpl getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
