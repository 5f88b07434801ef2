package unnamed;

/** Stands in for the media engine's buffer allocator. */
public interface BufferAllocator {
}
