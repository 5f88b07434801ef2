package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library suspend function that owns ContinuationPageLoader; its body is not in this project. */
public abstract class SuspendHelpers {
    public static Object call(long delay, Loader loader, Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }
}
