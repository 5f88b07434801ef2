package unnamed;

/**
 * Stand-in for the Flutter injector (static instance(), field flutterLoader holding the loader) and, in its second
 * role, the loader's application info (field appBundlePath).
 */
public final class FlutterInjector {
    private static FlutterInjector instance;
    public Object flutterLoader;
    public Object appBundlePath;

    public static synchronized FlutterInjector instance() {
        if (instance == null) {
            instance = new FlutterInjector();
            instance.flutterLoader = new Holder();
        }
        return instance;
    }
}
