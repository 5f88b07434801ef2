package unnamed;

public final class ConfigMessage
        extends si3
        implements wl3 {

    private static final ConfigMessage defaultInstance;

    private int zzd;
    private String zze = "";
    private String zzf = "";

    static {
        defaultInstance = new ConfigMessage();
        si3.h(ConfigMessage.class, defaultInstance);
    }

    @Override
    public final Object m(int method, si3 arg) {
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
                return new jw3(16, defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
