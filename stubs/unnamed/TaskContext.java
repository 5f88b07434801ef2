package unnamed;

/** Stands in for kotlin's CoroutineContext as CoroutineUtils folds, joins and reads it. */
public interface TaskContext {
    Object fold(Object initial, ContextFolder folder);

    TaskContext plus(TaskContext other);

    Object get(Object key);
}
