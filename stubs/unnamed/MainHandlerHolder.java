package unnamed;

/** Stands in for the library class whose static slot keeps SingletonProviders' MainHandler. */
public abstract class MainHandlerHolder {
    public static volatile MainHandler instance;
}
