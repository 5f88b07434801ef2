/*
 * A continuation frame. On resume it stores the incoming result, sets the top bit of flags, and
 * calls owner.invoke with itself, returning the owner's value.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public final ResumableOwner owner;
    public int state;
    public Object result;
    public int flags;

    public ResumableContinuation(ResumableOwner owner, ContinuationBase prevContinuation) {
        super(prevContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return this.owner.invoke(this);
    }
}
