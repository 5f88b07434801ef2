package unnamed;

import java.util.concurrent.Executor;

/** Stands in for kotlinx.coroutines' dispatcher calls: every dispatch is needed and goes to the executor. */
public abstract class DispatcherCalls {
    public static boolean isDispatchNeeded(Executor dispatcher, Object context) {
        return true;
    }

    public static void dispatch(Executor dispatcher, Object context, Runnable block) {
        dispatcher.execute(block);
    }
}
