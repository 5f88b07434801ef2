// Stands in for protobuf-lite's MessageLiteOrBuilder under the name the messages give it.
package unnamed;

public interface MessageLiteOrBuilder extends MessageLiteInterface {
}
