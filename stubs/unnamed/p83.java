// Stands in for generated protobuf enum verifiers that the message info lists.
package unnamed;

public final class p83 {
    public static final p83 n = new p83();
    public static final p83 o = new p83();
    public static final p83 p = new p83();
    public static final p83 q = new p83();
}
