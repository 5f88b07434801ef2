/*
 * A protobuf-lite message with three string fields and one int field. dynamicMethod answers the
 * runtime's numbered requests with a constant, the schema info, a new instance, a builder or the
 * shared default instance. The static block creates the default instance and registers it with the
 * base class, so lookups by class find it.
 */
package unnamed;

public final class PlainMessage extends ProtoLiteMessage implements MessageLiteInterface {
    // Field names are resolved reflectively by the message schema, so they keep their generated form.
    private String zze = "";
    private String zzf = "";
    private String zzg = "";

    private int zzd;

    private static final PlainMessage DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(int method, ProtoLiteMessage argument) {
        // Request codes are shifted down by one, so method 1 lands on case 0 and returns 1, and
        // method 6 lands on case 5 and returns the default instance.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2: {
                Object[] args = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        args);
            }

            case 3:
                return new PlainMessage();

            case 4:
                return new MessageDispatch(6, PlainMessage.DEFAULT_INSTANCE);

            case 5:
                return PlainMessage.DEFAULT_INSTANCE;
        }
    }

    static {
        PlainMessage instance = new PlainMessage();
        DEFAULT_INSTANCE = instance;
        ProtoLiteMessage.registerDefaultInstance(PlainMessage.class, DEFAULT_INSTANCE);
    }
}
