package unnamed;

/** Stands in for a library's task interface, a Runnable. */
public interface RunnableTask extends Runnable {
}
