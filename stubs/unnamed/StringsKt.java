package unnamed;

/** Stands in for kotlin.text.StringsKt: trim, split, removePrefix, isBlank, toIntOrNull and startsWith. */
public final class StringsKt {
    public static CharSequence D(CharSequence s) {
        return StringUtils.trim(s);
    }

    /** split on any of the delimiters, up to limit parts (0 is no limit). */
    public static java.util.List<String> x(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringUtils.split(s, delimiters, limit, mask);
    }

    /** removePrefix. */
    public static String u(String s, String prefix) {
        return StringUtils.removePrefix(s, prefix);
    }

    /** isBlank. */
    public static boolean p(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    /** toIntOrNull. */
    public static Integer f(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** startsWith with ignoreCase. */
    public static boolean k(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
