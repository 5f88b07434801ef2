package unnamed;

/** Stands in for kotlin's CoroutineContext as a scoped coroutine is started with it. */
public interface CoroutineEnv {
}
