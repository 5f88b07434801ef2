// Stands in for protobuf-lite's GeneratedMessageLite under its short name: registerDefaultInstance registers, m is the dynamic-method hook.
package unnamed;

public abstract class GeneratedMessageLite extends LiteMessage {
    public static void registerDefaultInstance(Class cls, GeneratedMessageLite defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    public abstract Object m(int method, GeneratedMessageLite argument);

    @Override
    public final Object dispatch(int method, LiteMessage argument) {
        return m(method, (GeneratedMessageLite) argument);
    }
}
