package unnamed;

/** Stands in for an outlined string concatenation. */
public final class TextUtil {
    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
