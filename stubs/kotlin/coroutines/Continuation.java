package kotlin.coroutines;

/** Stands in for kotlin.coroutines.Continuation: a suspended call that is resumed with a value or a Result.Failure. */
public interface Continuation {
    Object getContext();

    void resumeWith(Object result);
}
