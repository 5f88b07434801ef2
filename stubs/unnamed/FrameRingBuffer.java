package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for the camera pipe's buffer of recent frames: newest first under a lock; e() takes
 * out the oldest.
 */
public final class FrameRingBuffer {
    public final Object Z = new Object();
    public final Object Y = new ArrayDeque();
    public Object h0;

    public Object e() {
        return ((ArrayDeque) this.Y).pollLast();
    }
}
