package unnamed;

import java.util.Locale;

/** Stands in for kotlin's string search helpers. */
public final class PrefixChecks {
    public static boolean contains(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }
}
