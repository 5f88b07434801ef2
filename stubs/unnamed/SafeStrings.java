package unnamed;

/** Stands in for kotlin's null-safe equality (Intrinsics.areEqual). */
public final class SafeStrings {
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
