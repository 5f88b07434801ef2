package unnamed;

/** Stands in for kotlin's string-building helpers that compiled code calls. */
public abstract class Errors {
    public static String message(int value, String prefix) {
        return prefix + value;
    }
}
