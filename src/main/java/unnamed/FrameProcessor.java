package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Shared by all implementations: EMPTY_BUFFER is one zero-capacity direct buffer, and
 * adjustTimestamp defaults to identity.
 */
public interface FrameProcessor {

    DecodeResult process(DecodeResult result) throws DecodeException;

    void queueInput(ByteBuffer buffer);

    ByteBuffer getOutputBuffer();

    boolean hasInput();

    boolean hasOutput();

    void drain();

    void setListener(FrameListener listener);

    void reset();

    /** Buffer direct rỗng mặc định, theo thứ tự byte gốc. */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Mặc định trả nguyên giá trị. */
    default long adjustTimestamp(long timestamp) {
        return timestamp;
    }
}
