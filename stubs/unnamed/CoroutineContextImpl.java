package unnamed;

/** Stands in for kotlin's CoroutineContext as the type a wrapped continuation reports. */
public class CoroutineContextImpl {
}
