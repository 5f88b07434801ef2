// Stands in for a generated protobuf sub-message type that the messages only name.
package unnamed;

public final class SessionInfo {
}
