package unnamed;

/** Stands in for kotlin.text.StringsKt.toIntOrNull. */
public final class IntParsing {
    public static Integer toIntOrNull(String s) {
        try {
            return Integer.valueOf(Integer.parseInt(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
