package unnamed;

/** Stands in for protobuf-lite's ProtobufArrayList; emptyList is the shared empty list. */
public final class ProtoArrayList implements ProtoList {
    public static final ProtoArrayList emptyList = new ProtoArrayList();
}
