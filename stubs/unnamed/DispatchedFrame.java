package unnamed;

/** Stands in for kotlinx's DispatchedCoroutine: the frame where the walk for thread context stops. */
public interface DispatchedFrame extends StackFrame {
}
