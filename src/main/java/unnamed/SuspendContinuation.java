/*
 * Continuation that resumes a suspended call on StateOwner. It stores the resumed value in result,
 * sets the sign bit of label while keeping its other bits, and re-enters owner.process with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationBase {
    public Object result;
    public final StateOwner owner;
    public int label;

    public SuspendContinuation(StateOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
