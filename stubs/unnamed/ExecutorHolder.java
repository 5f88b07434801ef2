package unnamed;

import java.util.concurrent.Executor;

/** Stands in for a library's executor with an error sink (the telephony probe's owner). */
public class ExecutorHolder {
    public Executor executor;
    public int lastError;

    public void reportError(int code) {
        this.lastError = code;
    }
}
