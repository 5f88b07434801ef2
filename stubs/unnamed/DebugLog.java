package unnamed;

/** Stands in for Kotlin's check() failure. */
public final class DebugLog {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
