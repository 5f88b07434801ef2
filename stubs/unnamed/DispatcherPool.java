package unnamed;

/** Stands in for kotlinx's Dispatchers. */
public abstract class DispatcherPool {
    public static final BackgroundDispatcher DEFAULT = new BackgroundDispatcher();
}
