/*
 * Keeps only the scheduler; the constructor builds a task queue on the executor, wraps it and an
 * indexed callback pointing back here in dispatchers, and creates a state holder.
 */
package unnamed;

public final class ServiceCoordinator implements IntCallback {
  public final Scheduler scheduler;

  public ServiceCoordinator(
      Settings settings,
      Owner owner,
      Clock clock,
      Registry registry,
      Factory factory,
      Logger logger,
      Broker broker,
      AppExecutor executor,
      Scheduler scheduler,
      Metrics metrics) {
    this.scheduler = scheduler;

    var inflight = new TaskQueue(executor, 0);
    new Dispatcher(inflight);
    var callback = new IndexedCallback(7, this);
    new Dispatcher(callback);
    new DefaultStateHolder();
  }

  @Override
  public final void accept(int value) {}
}
