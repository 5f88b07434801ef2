package unnamed;

/** Stands in for the media engine's GL task that may fail. */
public interface ThrowingRunnable {
    void run() throws GlOperationException;
}
