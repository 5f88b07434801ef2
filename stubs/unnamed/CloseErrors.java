// Stands in for the camera pipe's error for a resource that can't be closed.
package unnamed;

public final class CloseErrors {
    public static void unsupported() {
        throw new UnsupportedOperationException("The resource can't be closed");
    }
}
