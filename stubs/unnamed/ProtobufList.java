// Stands in for protobuf-lite's ProtobufList (a repeated field).
package unnamed;

public interface ProtobufList {
}
