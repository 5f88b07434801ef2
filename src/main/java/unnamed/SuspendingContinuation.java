/*
 * A continuation frame for a suspending call in owner. invokeSuspend stores the resumed result,
 * sets the sign bit of label and re-enters owner.runSuspending with this frame.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final Wrapper owner;

    public SuspendingContinuation(Wrapper owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspending(this);
    }
}
