package unnamed;

/** Stands in for the source type LoadContinuation saves across suspension. */
public interface SourceHandle {
}
