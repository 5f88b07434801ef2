package unnamed;

/**
 * Continuation frame of {@link TimedSuspender#suspendWithTimeout}: keeps the label and the
 * delivered value and resumes the call.
 */
public final class TimedSuspendContinuation extends ContinuationBase {
  public Object lastValue;
  public int label;
  public final TimedSuspender owner;

  public TimedSuspendContinuation(final TimedSuspender frame, final ContinuationBase completion) {
    super(completion);
    this.owner = frame;
  }

  @Override
  public Object invokeSuspend(final Object arg) {
    this.lastValue = arg;
    this.label |= Integer.MIN_VALUE;
    return TimedSuspender.suspendWithTimeout(owner, null, 0L, this);
  }
}
