package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library suspend function that owns TimedSuspendContinuation; its body is not in this project. */
public class TimedSuspender {
    public static Object suspendWithTimeout(TimedSuspender owner, Object block, long timeoutMillis, Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }
}
