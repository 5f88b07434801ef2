package unnamed;

/** Stands in for Play services' RuntimeExecutionException: a failed task's exception, thrown by getResult. */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
