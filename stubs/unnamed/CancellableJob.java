// Stands in for a kotlinx.coroutines Job: steps posted on its scope run until it is cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellableJob implements Cancellable {
    public final Scope scope;
    public volatile boolean cancelled;

    public CancellableJob(Scope scope) {
        this.scope = scope;
    }

    /** Runs step on the scope after delayMs, unless the job is cancelled first. */
    public void post(Runnable step, long delayMs) {
        scope.dispatcher.handler.postDelayed(() -> {
            if (!cancelled) {
                step.run();
            }
        }, delayMs);
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelled = true;
    }
}
