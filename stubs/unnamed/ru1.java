package unnamed;

/**
 * Stand-in for the Flutter injector (static K(), field Y holding the loader) and, in its second
 * role, the loader's application info (field Z, the app bundle path).
 */
public final class ru1 {
    private static ru1 instance;
    public Object Y;
    public Object Z;

    public static synchronized ru1 K() {
        if (instance == null) {
            instance = new ru1();
            instance.Y = new Holder();
        }
        return instance;
    }
}
