// Stands in for protobuf-lite's IntArrayList; EMPTY_LIST is the shared empty list.
package unnamed;

public final class IntArrayList implements IntList {
    public static final IntArrayList EMPTY_LIST = new IntArrayList();
}
