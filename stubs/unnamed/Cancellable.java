// Stands in for kotlinx.coroutines' cancellable job interface.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Cancellable {
    void cancel(CancellationException cause);
}
