/*
 * Protobuf-lite style message with two string fields and an int. Its dispatch answers the
 * runtime's numbered requests with a shared default instance, a fresh instance, or field metadata.
 */
package unnamed;

public final class ProtoStringMessage extends MessageBase implements MessageLiteInterface {
    private int ICAPICodeFlagsKey;
    private String name;
    private String version;
    private static final ProtoStringMessage DEFAULT_INSTANCE = new ProtoStringMessage();

    public ProtoStringMessage() {
        this.name = "";
        this.version = "";
    }

    @Override
    public final Object dispatch(int method, MessageBase argument) {
        // Cases index method − 1: method 1 gives the byte 1, 3 gives field info, 4 a new instance,
        // 5 a MessageDispatch around the default, and 6 the default; method 2 and any other number
        // give null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2: {
                Object[] objectInfoFields = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectInfoFields);
            }
            case 3: {
                return new ProtoStringMessage();
            }
            case 4: {
                return new MessageDispatch(18, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }

    static {
        // This runs after DEFAULT_INSTANCE is created, because static initialisers execute in
        // textual order.
        MessageBase.registerDefaultInstance(ProtoStringMessage.class, DEFAULT_INSTANCE);
    }
}
