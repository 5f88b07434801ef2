// Stands in for the camera library's camera id to text conversion.
package unnamed;

public final class CameraIdFormat {
    public static String format(Object cameraId) {
        return String.valueOf(cameraId);
    }
}
