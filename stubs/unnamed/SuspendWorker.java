package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend function process owns ResumeContinuation. */
public interface SuspendWorker {
    Object process(Receiver receiver, Continuation continuation);
}
