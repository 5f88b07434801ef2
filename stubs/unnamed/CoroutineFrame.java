package unnamed;

/** Stands in for kotlin's CoroutineStackFrame: a frame that names its caller. */
public interface CoroutineFrame {
    CoroutineFrame getCallerFrame();
}
