package unnamed;

/** Stands in for the buffer type LoadContinuation saves across suspension. */
public interface BufferHandle {
}
