package unnamed;

public final class SettingsMessage
        extends si3
        implements wl3 {

    private static final SettingsMessage defaultInstance;

    private int zzd;
    private int zze;
    private gs3 zzh;
    private int zzj;
    private int zzk;
    private int zzn;
    private kj3 zzf = sm3.h0;
    private int zzg = -1;
    private String zzi = "";
    private hj3 zzl = vi3.h0;
    private String zzm = "";

    static {
        defaultInstance = new SettingsMessage();
        si3.h(SettingsMessage.class, defaultInstance);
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
                        p83.n,
                        "",
                        ls3.class,
                        "",
                        "",
                        "",
                        "",
                        p83.o,
                        "",
                        p83.p,
                        "",
                        "",
                        "",
                        p83.q
                };
                return new RawMessageInfo(defaultInstance,
                                          "", rawInfo);
            case 3:
                return new SettingsMessage();
            case 4:
                return new jw3(24, defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
