package unnamed;

/** Stands in for kotlin's CoroutineStackFrame as CoroutineUtils walks it. */
public interface StackFrame {
    StackFrame callerFrame();
}
