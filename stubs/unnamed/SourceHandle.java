package unnamed;

/** Stands in for the source type ResumableContinuation2 saves across suspension. */
public interface SourceHandle {
}
