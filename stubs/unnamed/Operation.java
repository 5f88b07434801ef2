package unnamed;

/** Stands in for the operation type ResumeContinuation saves across suspension. */
public interface Operation {
}
