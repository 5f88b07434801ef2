// Stands in for protobuf-lite's GeneratedMessageLite with the hook named dynamicMethod.
package unnamed;

public abstract class ProtoLiteMessage extends LiteMessage {
    public abstract Object dynamicMethod(int method, ProtoLiteMessage argument);

    @Override
    public final Object dispatch(int method, LiteMessage argument) {
        return dynamicMethod(method, (ProtoLiteMessage) argument);
    }
}
