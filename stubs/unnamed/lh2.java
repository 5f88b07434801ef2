// Stands in for kotlin.text: startsWith with ignoreCase.
package unnamed;

public final class lh2 {
    public static boolean k(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
