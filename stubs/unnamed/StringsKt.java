package unnamed;

/** Stands in for kotlin.text.StringsKt: trim, split, removePrefix, isBlank, toIntOrNull and startsWith. */
public final class StringsKt {
    public static CharSequence trim(CharSequence s) {
        return StringUtils.trim(s);
    }

    /** split on any of the delimiters, up to limit parts (0 is no limit). */
    public static java.util.List<String> split(CharSequence s, char[] delimiters, int limit, int mask) {
        return StringUtils.split(s, delimiters, limit, mask);
    }

    /** removePrefix. */
    public static String removePrefix(String s, String prefix) {
        return StringUtils.removePrefix(s, prefix);
    }

    /** isBlank. */
    public static boolean isBlank(CharSequence s) {
        return StringUtils.isBlank(s);
    }

    /** toIntOrNull. */
    public static Integer toIntOrNull(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** startsWith with ignoreCase. */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
