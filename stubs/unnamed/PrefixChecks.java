package unnamed;

/** Stands in for kotlin.text.StringsKt prefix and replace helpers. */
public final class PrefixChecks {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static String replaceChar(String s, char from, char to) {
        return s.replace(from, to);
    }

    public static String replaceString(String s, String from, String to) {
        return s.replace(from, to);
    }
}
