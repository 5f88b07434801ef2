// Stands in for the camera library's surface formats.
package unnamed;

public enum SurfaceFormat {
    PREVIEW
}
