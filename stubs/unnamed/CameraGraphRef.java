// Stands in for the camera library's camera graph (a device pipeline).
package unnamed;

public final class CameraGraphRef {}
