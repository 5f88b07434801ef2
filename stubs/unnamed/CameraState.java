// Stands in for the camera library's camera state type.
package unnamed;

public interface CameraState {}
