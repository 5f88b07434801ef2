package unnamed;

/**
 * Stand-in for the Flutter injector (static K(), field Y holding the loader) and, in its second
 * role, the loader's application info (field Z, the app bundle path).
 */
public final class FlutterInjector {
    private static FlutterInjector instance;
    public Object Y;
    public Object Z;

    public static synchronized FlutterInjector K() {
        if (instance == null) {
            instance = new FlutterInjector();
            instance.Y = new Holder();
        }
        return instance;
    }
}
