/*
 * Protobuf-lite message with the same default-instance setup as ConfigMessage but a larger schema.
 * It holds lists, a nested SettingsSubMessage, strings and ints, all described to the runtime
 * through the info array in dynamicMethod.
 */
package unnamed;

public final class SettingsMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final SettingsMessage defaultInstance;

    private int zzd;
    private int zze;
    private SettingsSubMessage zzh;
    private int zzj;
    private int zzk;
    private int zzn;
    private ProtobufList zzf = ProtobufArrayList.EMPTY_LIST;
    /**
     * Starts at -1, unlike the other int fields, which start at 0.
     */
    private int zzg = -1;
    private String zzi = "";
    private IntList zzl = IntArrayList.EMPTY_LIST;
    private String zzm = "";

    static {
        defaultInstance = new SettingsMessage();
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // Same dispatch as the other lite message: key 0 returns byte 1, 2 the schema info, 3 a
        // new instance, 4 a builder, 5 the default, anything else null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries are positional. The string slots are interleaved with the
                // SettingsListEntry class and four MessageEnumVerifiers objects, so reordering any
                // element changes how the schema is read.
                Object[] rawInfo = new Object[]{
                        "",
                        "",
                        MessageEnumVerifiers.n,
                        "",
                        SettingsListEntry.class,
                        "",
                        "",
                        "",
                        "",
                        MessageEnumVerifiers.o,
                        "",
                        MessageEnumVerifiers.p,
                        "",
                        "",
                        "",
                        MessageEnumVerifiers.q
                };
                return new RawMessageInfo(defaultInstance,
                                          "", rawInfo);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceBuilder(24, defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
