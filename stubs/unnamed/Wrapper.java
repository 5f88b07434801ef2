package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend function runSuspending owns SuspendingContinuation; its body is not in this project. */
public class Wrapper {
    public Object runSuspending(Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }

    public Object wrapped;
}
