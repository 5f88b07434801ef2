package unnamed;

/** Stands in for kotlin's CoroutineContext as a flow is rebuilt with it. */
public interface FlowContext {
}
