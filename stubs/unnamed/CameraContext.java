// Stands in for the camera library's coroutine context of one camera.
package unnamed;

public final class CameraContext {}
