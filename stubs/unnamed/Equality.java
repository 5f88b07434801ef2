package unnamed;

/** Stands in for kotlin's Intrinsics.areEqual: null-safe equals. */
public abstract class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
