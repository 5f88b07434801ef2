package unnamed;

/** Stands in for a library's shared loader that owns the listener registry. */
public final class ConfigLoader {
    public static final ConfigLoader instance = new ConfigLoader();
    public final ConfigRegistry registry = new ConfigRegistry();
}
