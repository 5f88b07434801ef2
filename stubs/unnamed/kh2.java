// Stands in for kotlin.text: toIntOrNull.
package unnamed;

public final class kh2 {
    public static Integer f(String s) {
        try {
            return Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
