package unnamed;

/** Stands in for the callback type LifecycleContinuation saves across suspension. */
public interface AwaitCallback {
}
