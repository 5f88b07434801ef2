package unnamed;

import java.util.concurrent.ExecutorService;

/** Stands in for the media engine's GL task executor and its error listener. */
public final class GlTaskExecutor {
    public final ExecutorService executor;
    public final ErrorForwarder errorListener;

    public GlTaskExecutor(ExecutorService executor, ErrorForwarder errorListener) {
        this.executor = executor;
        this.errorListener = errorListener;
    }
}
