package unnamed;

import java.util.concurrent.Executor;

/** Stands in for Play services' TaskExecutors: the executor that runs on the calling thread. */
public abstract class TaskExecutors {
    public static final Executor IMMEDIATE = Runnable::run;
}
