/*
 * Runs one of two startup steps chosen by kind. Kind 0 queues a kind-1 copy of itself on a new
 * executor with at most one thread. Any other kind calls ProfileInstaller.writeProfile with the
 * stored context, a CallingThreadExecutor(3) and empty diagnostics.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppStartupTask implements Runnable {
    public final Context appContext;
    public final int kind;

    public AppStartupTask(Context appContext, int kind) {
        this.kind = kind;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 0 hands kind 1 to a one-thread executor, so the ProfileInstaller.writeProfile work runs off the calling
            // thread.
            case 0 ->
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(new AppStartupTask(appContext, 1));
            // Every kind other than 0 ends up here, including the kind-1 task queued by case 0.
            default ->
                ProfileInstaller.writeProfile(appContext, new CallingThreadExecutor(3), ProfileInstaller.EMPTY_DIAGNOSTICS, false);
        }
    }
}
