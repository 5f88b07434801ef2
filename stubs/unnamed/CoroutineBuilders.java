// Stands in for kotlinx.coroutines' launch: the block runs on the scope's dispatcher with its job.
package unnamed;

public final class CoroutineBuilders {
    public static CancellableJob launch(Scope scope, Object context, Object start, Transform block, int flags) {
        CancellableJob job = new CancellableJob(scope);
        job.post(() -> block.invoke(job), 0L);
        return job;
    }
}
