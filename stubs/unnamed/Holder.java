package unnamed;

/** Stand-in for the Flutter loader: whether it is initialized, and its application info. */
public final class Holder {
    public boolean initialized;
    public Object appInfo;
}
