package unnamed;

/** Stands in for a library singleton that SingletonProviders makes once. */
public final class TertiarySingleton {
    public static volatile TertiarySingleton instance;
}
