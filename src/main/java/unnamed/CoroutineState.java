/*
 * Continuation frame for a suspended SuspendingOps.await call that keeps saved locals and a label.
 * invokeSuspend stores the resumed value, sets the sign bit of labelState and calls await again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineState extends ContinuationBase {
    public SuspendTarget savedOwner;
    public Object savedInput;
    public Object savedValue;
    public Object result;
    public int labelState;
    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return SuspendingOps.await(null, null, null, null, this);
    }
}
