/*
 * trimEnd strips trailing copies of one char.
 */
package unnamed;

/** Stands in for kotlin's trimEnd and startsWith. */
public final class StringUtil {
    public static String trimEnd(String text, char trimmed) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == trimmed) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return PrefixChecks.startsWith(s, prefix, ignoreCase);
    }
}
