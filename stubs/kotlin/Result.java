package kotlin;

/**
 * Stands in for kotlin.Result as compiled code reaches it, with the JVM members called by
 * Java-legal names: a result's value is either the success value or a Failure.
 */
public final class Result {
    public final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static final class Failure implements java.io.Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
