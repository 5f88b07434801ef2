package unnamed;

/** Stands in for Kotlin's string-template concatenation helper. */
public final class ResultUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
