package unnamed;

import java.util.concurrent.CancellationException;

public interface ScopedJob extends v82 {
    xt KEY = xt.a;

    ji iterator();

    Object getCompleted();

    void cancel(CancellationException cause);

    Object awaitResult(uw continuation);
}
