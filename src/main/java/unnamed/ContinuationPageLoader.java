/*
 * Holds the resume state of a suspending call to SuspendHelpers.call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationPageLoader extends ContinuationBase {
    public Loader loader;
    public Object result;
    public int state;

    public ContinuationPageLoader(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of state before calling back into
        // SuspendHelpers.call with this object.
        this.result = result;
        this.state = this.state | Integer.MIN_VALUE;
        return SuspendHelpers.call(0L, (Loader) null, this);
    }
}
