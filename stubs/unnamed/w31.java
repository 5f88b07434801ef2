package unnamed;

import java.util.Objects;

/** Stands in for kotlin.jvm.internal.Intrinsics.areEqual. */
public final class w31 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** throwUninitializedPropertyAccessException. */
    public static void d(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}
