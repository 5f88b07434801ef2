// Stands in for the camera device state that an open camera wraps (a device: it only counts closes).
package unnamed;

public final class CameraRepo {
    public final Object cameraId;
    public final CameraContext context;
    public int closeCount;

    public CameraRepo(Object cameraId, CameraContext context) {
        this.cameraId = cameraId;
        this.context = context;
    }

    public void close() {
        closeCount++;
    }
}
