// Stands in for protobuf-lite's GeneratedMessageLite under its short name: h registers, m is the dynamic-method hook.
package unnamed;

public abstract class si3 extends LiteMessage {
    public static void h(Class cls, si3 defaultInstance) {
        registerDefaultInstance(cls, defaultInstance);
    }

    public abstract Object m(int method, si3 argument);

    @Override
    public final Object dispatch(int method, LiteMessage argument) {
        return m(method, (si3) argument);
    }
}
