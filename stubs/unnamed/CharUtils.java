package unnamed;

/** Stands in for kotlin.text.CharsKt.isWhitespace. */
public final class CharUtils {
    public static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
