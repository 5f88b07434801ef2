// Stands in for the camera library's capture listener type.
package unnamed;

public interface CaptureListener {}
