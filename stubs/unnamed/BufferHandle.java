package unnamed;

/** Stands in for the buffer type ResumableContinuation2 saves across suspension. */
public interface BufferHandle {
}
