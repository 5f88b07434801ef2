package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for the library class whose suspend functions own ContinuationWithOwner and RepositoryContinuation; their bodies are not in this project. */
public class Repository {
    public static Object execute(Repository owner, Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }

    public static Object load(Repository owner, Object request, Continuation continuation) {
        throw new UnsupportedOperationException("suspend function not in this project");
    }
}
