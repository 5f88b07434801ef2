// Stands in for Play services' binder stub base (VERSION is its renamed static field).
package unnamed;

public final class BinderStub {
    public static int VERSION;
}
