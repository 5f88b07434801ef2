// Stands in for CameraX Config.Option: a named, typed option with an optional token.
package unnamed;

public final class ConfigOption {
    public final String name;
    public final Class type;
    public final Object token;

    public ConfigOption(String name, Class type, Object token) {
        this.name = name;
        this.type = type;
        this.token = token;
    }
}
