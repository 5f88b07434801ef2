package unnamed;

/** Stands in for Guava's throwables helper: rethrow turns a failure that cannot happen into an AssertionError. */
public final class Failures {
    public static void rethrow(Throwable error) {
        throw new AssertionError(error);
    }
}
