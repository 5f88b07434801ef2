// Stands in for the camera pipe's thread config: an executor given by the app, or none.
package unnamed;

import java.util.concurrent.Executor;

public final class PipeThreadConfig {
    public final Executor executor;

    public PipeThreadConfig(Executor executor) {
        this.executor = executor;
    }
}
