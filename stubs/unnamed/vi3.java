// Stands in for protobuf-lite's IntArrayList; h0 is the shared empty list.
package unnamed;

public final class vi3 implements hj3 {
    public static final vi3 h0 = new vi3();
}
