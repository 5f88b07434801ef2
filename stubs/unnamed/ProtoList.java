package unnamed;

/** Stands in for protobuf-lite's ProtobufList (a repeated field). */
public interface ProtoList {
}
