package unnamed;

import java.util.Locale;

/** Player time and speed labels. */
public final class TimeFormat {
    /** Milliseconds as m:ss, or h:mm:ss from an hour on; negative counts as 0. */
    public static String format(long ms) {
        long s = Math.max(0L, ms) / 1000L;
        long h = s / 3600L, m = (s / 60L) % 60L, sec = s % 60L;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, sec) : String.format(Locale.ROOT, "%02d:%02d", m, sec);
    }

    /** A speed as "1.25×", with no trailing zeros. */
    public static String formatValue(float value) {
        String s = String.format(Locale.ROOT, "%.2f", value).replaceAll("0+$", "").replaceAll("\\.$", "");
        return s + "×";
    }
}
