// Stands in for the camera frame under analysis (CameraX ImageProxy); closing hands it back.
package unnamed;

public final class FrameRequest {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
