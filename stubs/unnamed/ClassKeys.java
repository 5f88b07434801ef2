// Stands in for the camera pipe's extension keys, one per class.
package unnamed;

public final class ClassKeys {
    public static Object of(Class type) {
        return type;
    }
}
