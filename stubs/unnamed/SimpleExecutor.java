package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the media engine's direct executor: runs each task at once on the caller's thread. */
public final class SimpleExecutor implements Executor {
    public final int kind;

    public SimpleExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
