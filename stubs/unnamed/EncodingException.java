package unnamed;

/** Stands in for a kotlin string-template helper: prefix, the number, suffix. */
public final class EncodingException {
    public static String concat(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }
}
