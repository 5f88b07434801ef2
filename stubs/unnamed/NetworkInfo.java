package unnamed;

/** Stands in for a generated protobuf sub-message type that the messages only name. */
public final class NetworkInfo {
}
