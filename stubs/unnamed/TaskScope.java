package unnamed;

/** Stands in for kotlinx's CoroutineScope: holds a context. */
public interface TaskScope {
    TaskContext context();
}
