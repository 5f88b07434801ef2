package unnamed;

/** Stands in for the camera pipe's owner of the frame buffer. */
public final class FrameBufferOwner {
    public final FrameRingBuffer ringBuffer = new FrameRingBuffer();
}
