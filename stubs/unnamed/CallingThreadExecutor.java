package unnamed;

import java.util.concurrent.Executor;

/** Stands in for an obfuscated AndroidX executor chosen by kind; this one runs work on the calling thread. */
public final class CallingThreadExecutor implements Executor {
    public final int kind;

    public CallingThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
