// Stands in for the camera library's camera engine (a device).
package unnamed;

public final class CameraEngine {}
