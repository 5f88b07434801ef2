// Stands in for the media engine's cache-ahead piece. The engine's buffer size in bytes.
package unnamed;

public final class BufferProfile {
    public final int bufferBytes;

    public BufferProfile(int bufferBytes) {
        this.bufferBytes = bufferBytes;
    }
}
