package unnamed;

/** Stands in for kotlinx's CoroutineDispatcher as a type. */
public abstract class CoroutineDispatcher {
}
