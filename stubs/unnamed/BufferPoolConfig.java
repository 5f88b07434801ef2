package unnamed;

/** Stands in for a library's pool configuration: its size. */
public final class BufferPoolConfig {
    public final int size;

    public BufferPoolConfig(int size) {
        this.size = size;
    }
}
