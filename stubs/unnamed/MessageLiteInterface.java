package unnamed;

/** Stands in for protobuf-lite's MessageLiteOrBuilder. */
public interface MessageLiteInterface {
}
