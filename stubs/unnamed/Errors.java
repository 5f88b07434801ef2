package unnamed;

import kotlin.Result;

/** Stands in for the kotlin and library helpers that compiled code calls through one class: string templates, result failures, and throw helpers that build the exception their caller throws. */
public abstract class Errors {
    public static String concat(String a, Object b, String c, String d) {
        return a + b + c + d;
    }

    public static Object failure(Throwable error) {
        return new Result.Failure(error);
    }

    public static String message(int value, String prefix) {
        return prefix + value;
    }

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
