// Stands in for kotlin.jvm.internal.Intrinsics.areEqual: null-safe equality.
package unnamed;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
