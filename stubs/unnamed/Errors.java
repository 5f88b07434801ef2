package unnamed;

import kotlin.Result;

/** Stands in for kotlin's string-template and result-failure helpers that compiled code calls. */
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
}
