// Stands in for protobuf-lite's GeneratedMessageLite under its short name: registerDefaultInstance (LiteMessage's) registers, dynamicMethod is the dynamic-method hook.
package unnamed;

public abstract class GeneratedMessageLite extends LiteMessage {
    public abstract Object dynamicMethod(int method, GeneratedMessageLite argument);

    @Override
    public final Object dispatch(int method, LiteMessage argument) {
        return dynamicMethod(method, (GeneratedMessageLite) argument);
    }
}
