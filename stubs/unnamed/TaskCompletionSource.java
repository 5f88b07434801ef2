package unnamed;

/** Stands in for Play services' TaskCompletionSource: completes the task it owns. */
public final class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
