package unnamed;

/** Stands in for kotlin's EmptyCoroutineContext. */
public final class Environment {
    public static final Environment INSTANCE = new Environment();
}
