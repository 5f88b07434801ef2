package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Stands in for the media engine's executor that posts to a handler. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
