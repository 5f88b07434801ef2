// Stands in for kotlin's failing-check helper (an error that ends the current path).
package unnamed;

public final class DebugLog {
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }
}
