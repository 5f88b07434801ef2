// Stands in for kotlin.text.StringsKt.trim.
package unnamed;

public final class TextHelper {
    public static CharSequence trim(String text) {
        return text.trim();
    }
}
