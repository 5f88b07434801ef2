package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend function process owns SuspendContinuation. */
public interface StateOwner {
    Object process(Object input, Continuation continuation);
}
