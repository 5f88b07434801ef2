package unnamed;

/** Stands in for Guava's FutureCallback: told of a future's value or failure. */
public interface Completer {
    void complete(Object result);

    void fail(Throwable failure);
}
