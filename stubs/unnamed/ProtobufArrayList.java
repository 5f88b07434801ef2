// Stands in for protobuf-lite's ProtobufArrayList; h0 is the shared empty list.
package unnamed;

public final class ProtobufArrayList implements ProtobufList {
    public static final ProtobufArrayList h0 = new ProtobufArrayList();
}
