package unnamed;

/** Stands in for a library singleton that SingletonProviders makes once. */
public final class TertiaryPlayer {
    public static volatile TertiaryPlayer instance;
}
