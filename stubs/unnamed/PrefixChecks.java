package unnamed;

import java.util.Locale;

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

    /**
     * Lowercases whole strings; Kotlin compares char by char ignoring case instead.
     */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }
}
