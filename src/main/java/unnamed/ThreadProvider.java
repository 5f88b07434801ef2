/*
 * Supplies a background execution context chosen by ordinal: a Handler on a new handler thread for
 * 0, or an Executor otherwise. Threads it creates itself are reported to threadListener as THREAD
 * events.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ThreadProvider implements Function0 {
    public final int ordinal;

    public final ViewPosition config;
    public final EventSink threadListener;

    public ThreadProvider(ViewPosition config, EventSink threadListener, int ordinal) {
        this.ordinal = ordinal;
        this.config = config;
        this.threadListener = threadListener;
    }

    @Override
    public final Object invoke() {
        Executor executor;

        switch (this.ordinal) {
            case 0:
                ((PipeThreadConfig) config.settings).getClass();
                // Each call starts a new thread; start has to come first because getLooper gives a
                // looper only for a running thread.
                HandlerThread handlerThread = new HandlerThread("CXCP-Camera-H", config.threadPriority);

                handlerThread.start();
                this.threadListener.put(EventType.THREAD, new Event(25, handlerThread));
                return new Handler(handlerThread.getLooper());
            default:
                executor = ((PipeThreadConfig) this.config.settings).executor;

                // A configured executor is returned as is and not reported; otherwise a one-thread
                // pool is made with the configured priority and prefixed thread names, then
                // reported.
                if (executor == null) {
                    ThreadNameSource nameSource = ThreadNameFormat.withPrefix(ThreadNameFormat.DEFAULT, "CXCP-Camera-E");
                    int priority = config.threadPriority;
                    executor = Executors.newFixedThreadPool(1, new PriorityThreadFactory(priority, nameSource));
                    this.threadListener.put(EventType.THREAD, new Event(26, executor));
                }

                return executor;
        }
    }
}
