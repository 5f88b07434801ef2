package unnamed;

/** Stands in for kotlin's CoroutineContext as a type. */
public interface CoroutineContext extends FlowContext {
}
