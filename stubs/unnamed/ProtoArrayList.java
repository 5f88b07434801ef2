// Stands in for protobuf-lite's ProtobufArrayList; emptyList is the shared empty list.
package unnamed;

public final class ProtoArrayList implements ProtoList {
    public static final ProtoArrayList emptyList = new ProtoArrayList();
}
