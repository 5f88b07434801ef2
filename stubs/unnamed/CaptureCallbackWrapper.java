// Stands in for the camera library's wrapper around an app's capture callback.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback delegate;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback delegate) {
        this.delegate = delegate;
    }
}
