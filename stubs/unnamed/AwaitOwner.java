package unnamed;

/** Stands in for the owner type LifecycleContinuation saves across suspension. */
public interface AwaitOwner {
}
