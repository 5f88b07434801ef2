package kotlin;

/** Stands in for kotlin.Result as compiled code reaches it: a plain value, or a Failure holding the exception. */
public final class Result {
    public static Object constructor_impl(Object value) {
        return value;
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
