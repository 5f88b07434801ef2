package unnamed;

/** Stands in for a library singleton that SingletonProviders makes once. */
public final class SecondaryPlayer {
    public static volatile SecondaryPlayer instance;
    public final int kind;

    public SecondaryPlayer(int kind) {
        this.kind = kind;
    }
}
