package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

/**
 * Stands in for the media engine's extractor input: a byte stream read from a position and peeked
 * ahead of it.
 */
public interface ExtractorInput {
    long getLength();

    long getPosition();

    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** False only when allowEndOfInput is set and the input ends before the first byte. */
    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean skipFully(int length, boolean allowEndOfInput);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    void resetPeekPosition();

    default void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    default void peekFully(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length, false);
    }

    default void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    static UncheckedIOException endOfInput() {
        return new UncheckedIOException(new EOFException());
    }
}
