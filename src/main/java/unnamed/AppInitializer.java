/*
 * The static block runs once, when the class is first initialised, and registers a ListenerAdapter
 * on ConfigLoader's shared registry with the inline executor.
 */
package unnamed;

public abstract class AppInitializer {
    public static volatile ConfigRegistry registry;

    static {
        ConfigLoader configLoader = ConfigLoader.instance;
        configLoader.registry.register(SingletonProviders.getInlineExecutor(), new ListenerAdapter(25, new ConfigSource(3)));
    }
}
