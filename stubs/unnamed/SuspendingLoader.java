package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend function load owns LoadContinuation. */
public interface SuspendingLoader {
    Object load(SourceHandle source, int offset, long position, BufferHandle buffer, String name, Continuation continuation);
}
