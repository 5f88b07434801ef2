// Stands in for kotlin's Intrinsics checks (lateinit property access).
package unnamed;

public final class Checks {
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("Property " + propertyName + " has not been initialized");
    }
}
