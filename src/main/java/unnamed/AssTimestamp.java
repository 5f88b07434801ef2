package unnamed;

import java.util.Locale;

/** SSA/ASS times, "H:MM:SS.CC", as whole centiseconds. */
public final class AssTimestamp {
    public static final RegexPattern PATTERN = new RegexPattern("^\\s*(\\d+):(\\d{1,2}):(\\d{1,2})[.:](\\d{1,2})\\s*$");

    /** Null when the text is not a time. */
    public static Integer parse(String text) {
        java.util.regex.Matcher m = PATTERN.pattern.matcher(text);
        if (!m.matches()) {
            return null;
        }
        String cs = m.group(4).length() == 1 ? m.group(4) + "0" : m.group(4);
        return ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60 + Integer.parseInt(m.group(3))) * 100 + Integer.parseInt(cs);
    }

    /** Times before zero are written as zero. */
    public static String format(int centis) {
        int c = Math.max(0, centis);
        return String.format(Locale.ROOT, "%d:%02d:%02d.%02d", c / 360000, c / 6000 % 60, c / 100 % 60, c % 100);
    }
}
