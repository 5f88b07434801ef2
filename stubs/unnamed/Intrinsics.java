package unnamed;

import java.util.Objects;

/** Stands in for kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Intrinsics {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
