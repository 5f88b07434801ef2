// Stands in for the camera library's capture callback.
package unnamed;

public interface CaptureCallback {
    void onCaptureCompleted(StateHolder session, long frameNumber, CaptureResultWrapper captureResult);
}
