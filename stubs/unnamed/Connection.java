package unnamed;

/** Stands in for AndroidX sqlite's open helper: opens its database as a connection and closes it. */
public interface Connection {
    NativeConnection openStream();

    void close();
}
