package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** Stands in for Play services' task implementation: completes once, then runs each listener on its executor. */
public final class TaskImpl extends Task {
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;
    public final ArrayList<Runnable> waiting = new ArrayList<>();

    @Override
    public Task addOnSuccessListener(Executor executor, Continuation listener) {
        return listen(executor, () -> {
            if (exception == null && !canceled) {
                listener.onSuccess(result);
            }
        });
    }

    @Override
    public Task addOnFailureListener(Executor executor, Continuation listener) {
        return listen(executor, () -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    @Override
    public Task addOnCanceledListener(Executor executor, Continuation listener) {
        return listen(executor, () -> {
            if (canceled) {
                listener.markCanceled();
            }
        });
    }

    private Task listen(Executor executor, Runnable call) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(call));
                return this;
            }
        }
        executor.execute(call);
        return this;
    }

    @Override
    public synchronized Object getResult() {
        Checks.checkState(complete);
        if (canceled) {
            throw new CancellationException("Task is already canceled.");
        }
        if (exception != null) {
            throw new RuntimeExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object value) {
        finish(value, null, false);
    }

    /**
     * Accepts a null failure and then completes as a success with a null result, whereas Play
     * services rejects a null exception with a NullPointerException.
     */
    public void setException(Exception failure) {
        finish(null, failure, false);
    }

    public void setCanceled() {
        finish(null, null, true);
    }

    private void finish(Object value, Exception failure, boolean cancel) {
        ArrayList<Runnable> calls;
        synchronized (this) {
            Checks.checkState(!complete);
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
