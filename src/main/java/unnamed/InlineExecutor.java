/*
 * Executor that runs each task directly on the thread that calls execute, with no queue or thread
 * of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class InlineExecutor implements Executor {

    public volatile static InlineExecutor instance;
    public final int mode;

    public InlineExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
        // Every mode takes the same path, so execute returns only after the task has finished.
        switch(mode) {
            case 0:
                command.run();
            break;
            default:
                command.run();
            break;
        }
    }
}
