package unnamed;

/**
 * Continuation frame of {@link ValueAwaiter#awaitValue}: keeps the state saved across suspension
 * and resumes the call with the delivered value.
 */
public final class LifecycleContinuation extends ContinuationBase {
  public Object lastValue;
  public int label;
  public final ValueAwaiter stateMachine;
  public String tag;
  public AwaitOwner owner;
  public AwaitCallback callback;
  public ValueAwaiter result;

  public LifecycleContinuation(final ValueAwaiter awaiter, final ContinuationBase completion) {
    super(completion);
    this.stateMachine = awaiter;
  }

  @Override
  public Object invokeSuspend(final Object value) {
    this.lastValue = value;
    this.label |= Integer.MIN_VALUE;
    return stateMachine.awaitValue(null, null, this);
  }
}
