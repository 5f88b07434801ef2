package unnamed;

import java.util.ArrayDeque;

/**
 * Stands in for the camera pipe's buffer of recent frames: newest first under a lock; dequeue() takes
 * out the oldest.
 */
public final class FrameRingBuffer {
    public final Object lock = new Object();
    public final Object frames = new ArrayDeque();
    public Object onRemoveCallback;

    public Object dequeue() {
        return ((ArrayDeque) this.frames).pollLast();
    }
}
