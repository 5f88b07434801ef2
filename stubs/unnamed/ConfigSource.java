package unnamed;

/** Stands in for a library's configuration source, chosen by kind. */
public final class ConfigSource {
    public final int kind;

    public ConfigSource(int kind) {
        this.kind = kind;
    }
}
