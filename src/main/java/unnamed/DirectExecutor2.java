package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {

    public volatile static DirectExecutor2 instance;
    public final int mode;

    public DirectExecutor2(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable command) {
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
