package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Stands in for kotlin.text.StringsKt: the string helpers the files call. */
public final class StringUtils {
    public static CharSequence trim(CharSequence s) {
        int start = 0;
        int end = s.length();
        while (start < end && CharUtils.isWhitespace(s.charAt(start))) {
            start++;
        }
        while (end > start && CharUtils.isWhitespace(s.charAt(end - 1))) {
            end--;
        }
        return s.subSequence(start, end);
    }

    public static CharSequence trimField(CharSequence s) {
        return trim(s);
    }

    public static CharSequence trimLine(CharSequence s) {
        return trim(s);
    }

    public static CharSequence trimEnds(CharSequence s) {
        return trim(s);
    }

    public static CharSequence trimStart(CharSequence s) {
        int start = 0;
        while (start < s.length() && CharUtils.isWhitespace(s.charAt(start))) {
            start++;
        }
        return s.subSequence(start, s.length());
    }

    /** Drops the given characters from the end. */
    public static String trimEnd(String s, char c) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(0, end);
    }

    public static boolean isBlank(CharSequence s) {
        return trim(s).length() == 0;
    }

    public static boolean contains(CharSequence s, CharSequence part, boolean ignoreCase) {
        return ignoreCase ? s.toString().toLowerCase(Locale.ROOT).contains(part.toString().toLowerCase(Locale.ROOT)) : s.toString().contains(part);
    }

    /** Mask bit 2 means the start index was left at its default, 0. */
    public static int indexOf(CharSequence s, char c, int start, int mask) {
        return s.toString().indexOf(c, (mask & 2) != 0 ? 0 : start);
    }

    /**
     * Splits at any of the delimiters. Limit 0 means no limit; otherwise the last piece holds the
     * rest. Mask bit 4 means the limit was left at its default, 0.
     */
    public static List split(CharSequence s, char[] delimiters, int limit, int mask) {
        checkLimit((mask & 4) != 0 ? 0 : limit);
        int max = (mask & 4) != 0 ? 0 : limit;
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length() && (max == 0 || parts.size() < max - 1); i++) {
            for (char d : delimiters) {
                if (s.charAt(i) == d) {
                    parts.add(s.subSequence(start, i).toString());
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(s.subSequence(start, s.length()).toString());
        return parts;
    }

    public static void checkLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static String removePrefix(String s, String prefix) {
        return s.startsWith(prefix) ? s.substring(prefix.length()) : s;
    }

    /**
     * A negative length returns s unchanged here, whereas kotlin's padEnd throws
     * IllegalArgumentException for it.
     */
    public static String padEnd(String s, int length, char c) {
        StringBuilder sb = new StringBuilder(s);
        while (sb.length() < length) {
            sb.append(c);
        }
        return sb.toString();
    }

    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static String substringAfterLast(String s, char c, String missing) {
        int i = s.lastIndexOf(c);
        return i < 0 ? missing : s.substring(i + 1);
    }

    /** indexOf(part, start, ignoreCase); mask bits mark defaulted arguments. */
    public static int findIndex(CharSequence s, String part, int start, boolean ignoreCase, int mask) {
        int from = (mask & 2) != 0 ? 0 : start;
        // The ignoreCase search lowercases both strings with the default locale, unlike kotlin's
        // char-by-char comparison. Under a locale such as Turkish, or for a character whose
        // lowercase form has another length, the index found can differ from kotlin's.
        return ignoreCase ? s.toString().toLowerCase().indexOf(part.toLowerCase(), from) : s.toString().indexOf(part, from);
    }
}
