// Stands in for CameraX CameraInfo.
package unnamed;

public interface CameraDetails {}
