package unnamed;

/** Stands in for the continuation type a job's await takes. */
public interface AwaitContinuation {
}
