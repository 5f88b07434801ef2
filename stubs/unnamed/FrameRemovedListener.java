package unnamed;

/** Stands in for the camera pipe's listener told when a frame leaves the frame buffer. */
public interface FrameRemovedListener {
}
