package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend function awaitValue owns LifecycleContinuation. */
public interface ValueAwaiter {
    Object awaitValue(AwaitOwner owner, AwaitCallback callback, Continuation continuation);
}
