// Stands in for a bound CameraX Camera (a device): its details.
package unnamed;

public final class CameraHandle {
    public final CameraDetails details;

    public CameraHandle(CameraDetails details) {
        this.details = details;
    }

    public CameraDetails getDetails() {
        return details;
    }
}
