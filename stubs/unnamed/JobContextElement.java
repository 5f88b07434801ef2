package unnamed;

/** Stands in for kotlin's CoroutineContext.Element, which a job is. */
public interface JobContextElement {
}
