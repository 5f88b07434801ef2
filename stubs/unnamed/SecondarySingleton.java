package unnamed;

/** Stands in for a library singleton that SingletonProviders makes once. */
public final class SecondarySingleton {
    public static volatile SecondarySingleton instance;
    public final int kind;

    public SecondarySingleton(int kind) {
        this.kind = kind;
    }
}
