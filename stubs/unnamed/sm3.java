// Stands in for protobuf-lite's ProtobufArrayList; h0 is the shared empty list.
package unnamed;

public final class sm3 implements kj3 {
    public static final sm3 h0 = new sm3();
}
