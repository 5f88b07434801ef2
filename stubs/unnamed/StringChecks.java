/*
 * Delegates straight to PrefixChecks.startsWith.
 */
package unnamed;

/** Stands in for kotlin.text.StringsKt.startsWith. */
public final class StringChecks {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return PrefixChecks.startsWith(s, prefix, ignoreCase);
    }
}
