// Stands in for the libraries' failure helpers: error marks a state the code does not support.
package unnamed;

public final class Logger {
    public static void error(String message) {
        throw new AssertionError(message);
    }
}
