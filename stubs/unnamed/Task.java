package unnamed;

import java.util.concurrent.Executor;

/** Stands in for Play services' Task: its outcome and the listeners told of it. */
public abstract class Task {
    public abstract Task addOnSuccessListener(Executor executor, Continuation listener);

    public abstract Task addOnFailureListener(Executor executor, Continuation listener);

    public abstract Task addOnCanceledListener(Executor executor, Continuation listener);

    public abstract Object getResult();

    public abstract Exception getException();
}
