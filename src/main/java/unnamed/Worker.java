package unnamed;

/**
 * Declares an AutoCloseable type whose single method, execute, returns an Object.
 */
public interface Worker extends AutoCloseable {
    Object execute(boolean coroutineScope, ConnectionBlock coroutineLauncher, ContinuationBase continuation);
}
