// Stands in for protobuf-lite's GeneratedMessageLite with the hook taking a MessageBase.
package unnamed;

public abstract class MessageBase extends LiteMessage {
    public abstract Object dispatch(int method, MessageBase argument);

    @Override
    public final Object dispatch(int method, LiteMessage argument) {
        return dispatch(method, (MessageBase) argument);
    }
}
