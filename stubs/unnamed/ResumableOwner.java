package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library suspend function that owns ResumableContinuation. */
public interface ResumableOwner {
    Object invoke(Continuation continuation);
}
