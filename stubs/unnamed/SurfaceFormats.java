// Stands in for the camera library's named surface formats.
package unnamed;

public final class SurfaceFormats {
    public static final SurfaceFormat PREVIEW = SurfaceFormat.PREVIEW;
}
