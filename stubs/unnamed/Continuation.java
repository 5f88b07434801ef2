package unnamed;

/** Stands in for Play services' continuation listener: the step (delegate) and the task it completes (receiver), told of the next task's outcome. */
public final class Continuation {
    public final Object delegate;
    public final Object receiver;

    public Continuation(Object delegate, Object receiver) {
        this.delegate = delegate;
        this.receiver = receiver;
    }

    public void onSuccess(Object result) {
        ((TaskImpl) receiver).setResult(result);
    }

    public void onFailure(Exception exception) {
        ((TaskImpl) receiver).setException(exception);
    }

    public void markCanceled() {
        ((TaskImpl) receiver).setCanceled();
    }
}
