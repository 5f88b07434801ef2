/*
 * Suspension state for SuspendWorker.process; its fields hold values across suspensions, and
 * resuming stores the result and re-enters process with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
	public Receiver receiver;
	public Operation operation;
	public Guard guard;
	public Object savedValue;
	public Object savedItem;
	public Object result;
	public int label;
	public final SuspendWorker this$0;

	public ResumeContinuation(SuspendWorker worker, Continuation continuation) {
		super(continuation);
		this.this$0 = worker;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of label before re-entering process, leaving the low bits unchanged.
		this.label |= Integer.MIN_VALUE;
		return this.this$0.process(null, this);
	}
}
