package unnamed;

import com.google.android.gms.common.api.Status;

/** Stands in for Play services' TaskUtil: a successful status sets the result, any other fails the task. */
public abstract class ModuleInstallHelper {
    public static void completeTask(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new IllegalStateException("Status code " + status.statusCode));
        }
    }
}
