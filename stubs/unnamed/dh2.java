package unnamed;

/** Stands in for kotlin.text.StringsKt.trim. */
public final class dh2 {
    public static CharSequence D(CharSequence s) {
        return StringUtils.trim(s);
    }
}
