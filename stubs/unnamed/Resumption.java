package unnamed;

/** Stands in for kotlinx's handleCoroutineException: the failure goes to the thread's uncaught-exception handler. */
public abstract class Resumption {
    public static void handleException(ExecutionContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
