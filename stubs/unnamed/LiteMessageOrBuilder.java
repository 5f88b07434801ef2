package unnamed;

/** Stands in for protobuf-lite's MessageLiteOrBuilder under the name the messages give it. */
public interface LiteMessageOrBuilder extends MessageLiteInterface {
}
