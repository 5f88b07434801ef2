package unnamed;

/** Stands in for kotlin's CoroutineContext as a handler failure is reported to it. */
public interface ExecutionContext {
}
