package unnamed;

/** Stands in for Play services' SuccessContinuation: turns a result into the next task. */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
