// Stands in for the camera library's output frame rate.
package unnamed;

public final class FrameRate {}
