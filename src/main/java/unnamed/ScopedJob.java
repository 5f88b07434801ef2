/*
 * Job context element keyed by JobKey.INSTANCE, offering iteration, completed result,
 * cause-carrying cancellation and awaiting.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ScopedJob extends JobContextElement {
    JobKey KEY = JobKey.INSTANCE;

    ChannelIterator iterator();

    Object getCompleted();

    void cancel(CancellationException cause);

    Object awaitResult(AwaitContinuation continuation);
}
