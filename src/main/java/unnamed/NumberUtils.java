package unnamed;

/** Player number rules. */
public final class NumberUtils {
    /** A Number gives its whole seconds kept within 5..60; anything else gives 10. */
    public static int toSeekStep(Object value) {
        if (!(value instanceof Number)) {
            return 10;
        }
        return Math.max(5, Math.min(60, ((Number) value).intValue()));
    }
}
