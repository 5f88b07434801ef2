// Stands in for the libraries' throw helpers: each builds the exception its caller throws.
package unnamed;

public final class Errors {
    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException("No encoder for " + value);
    }

    public static RuntimeException unexpectedValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException encodeError(Object value) {
        return unsupported(value);
    }

    public static RuntimeException invalidValue(Object value) {
        return unsupported(value);
    }

    public static RuntimeException exceptionFor(Object value) {
        return unsupported(value);
    }

    public static RuntimeException failureFor(Object value) {
        return unsupported(value);
    }

    public static String intMessage(int value, String prefix) {
        return prefix + value;
    }
}
