// Stands in for protobuf-lite's ProtobufArrayList; EMPTY_LIST is the shared empty list.
package unnamed;

public final class ProtobufArrayList implements ProtobufList {
    public static final ProtobufArrayList EMPTY_LIST = new ProtobufArrayList();
}
