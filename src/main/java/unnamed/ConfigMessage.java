/*
 * Minimal protobuf-lite message. One default instance is created and registered with
 * GeneratedMessageLite when the class loads, and dynamicMethod answers the runtime's requests from
 * it.
 */
package unnamed;

public final class ConfigMessage
        extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final ConfigMessage defaultInstance;

    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        defaultInstance = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageLite arg) {
        // The key is method minus one: 0 returns byte 1, 2 builds RawMessageInfo over the default,
        // 3 a fresh instance, 4 a builder, 5 the default; anything else gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] rawInfo = new Object[]{
                        "",
                        "",
                        "",
                };
                return new RawMessageInfo(defaultInstance, "", rawInfo);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DefaultInstanceBuilder(16, defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
