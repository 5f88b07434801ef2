package unnamed;

/** Stands in for kotlin.text.StringsKt.trim. */
public final class CharSequences {
    public static CharSequence trim(CharSequence s) {
        return StringUtils.trim(s);
    }
}
