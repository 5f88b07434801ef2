package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library suspend function that owns CoroutineState; its body is not in this project. */
public abstract class SuspendingOps {
    public static Object await(Object owner, Object input, Object value, Object extra, Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }
}
