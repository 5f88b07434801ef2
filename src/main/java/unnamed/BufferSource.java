/*
 * Holds a ByteBuffer and an int, and the constructor that runs sets mode. (int, ByteBuffer) gives
 * mode 0 and getType 1, while (ByteBuffer, int) gives mode 1 and getType 2. getSize and getBuffer
 * return the same fields in both modes, so argument order only decides the type.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferSource implements ImagePlane {
    public final ByteBuffer buffer;
    public final int mode;
    public final int position;

    public BufferSource(int i, ByteBuffer byteBuffer) {
        this.mode = 0;
        this.position = i;
        this.buffer = byteBuffer;
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                return this.position;
            default:
                return this.position;
        }
    }

    @Override
    public final int getType() {
        switch (this.mode) {
            case 0:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final ByteBuffer getBuffer() {
        switch (this.mode) {
            case 0:
                return this.buffer;
            default:
                return this.buffer;
        }
    }

    public BufferSource(ByteBuffer byteBuffer, int i) {
        this.mode = 1;
        this.buffer = byteBuffer;
        this.position = i;
    }
}
