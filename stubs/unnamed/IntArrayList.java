// Stands in for protobuf-lite's IntArrayList; h0 is the shared empty list.
package unnamed;

public final class IntArrayList implements IntList {
    public static final IntArrayList h0 = new IntArrayList();
}
