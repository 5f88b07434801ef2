/*
 * Keeps parser state in public fields (listener, state, container id, remaining byte count,
 * container stack, scratch storage) and decodes unsigned big-endian integers from an
 * ExtractorInput.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteReader {
    public ListenerAdapter currentListener;
    public int parsingState;
    public int parsingContainerId;
    public long bytesRemaining;
    public final byte[] atomHeaderBytes = new byte[8];
    public final ArrayDeque containerStack = new ArrayDeque<>();
    public final ScratchBuffer buffer = new ScratchBuffer();

    // Reads the given number of bytes as one unsigned big-endian value
    public final long readBigEndianValue(ExtractorInput input, int length) {
        // atomHeaderBytes is the scratch target, so length must be 0 to 8; a length of 0 returns
        // 0.
        byte[] bytes = atomHeaderBytes;
        input.readFully(bytes, 0, length);

        long value = 0L;
        for (int i = 0; i < length; ++i) {
            // The & 255 stops sign extension, so 0xFF adds 255, not -1; bytes 0x01 0x02 give (1 <<
            // 8) | 2 = 258.
            value = (value << 8) | (bytes[i] & 255);
        }
        return value;
    }
}
