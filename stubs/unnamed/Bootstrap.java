package unnamed;

/** Stands in for a library's one-time setup entry: records the mode it was started with. */
public abstract class Bootstrap {
    public static volatile int mode = -1;

    public static void init(int startMode) {
        mode = startMode;
    }
}
