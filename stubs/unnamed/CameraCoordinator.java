// Stands in for the camera library's camera coordinator.
package unnamed;

public final class CameraCoordinator {}
