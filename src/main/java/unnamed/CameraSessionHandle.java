/*
 * Contract for a closeable, unwrappable camera capture session: single, burst and repeating-burst
 * capture calls each take a CaptureListener, return an Integer and may throw
 * CameraAccessException, next to queries for the input surface, reprocessing, burst support and
 * closed state.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionHandle extends Unwrappable, AutoCloseable {
    Integer capture(CaptureRequest request, CaptureListener callback) throws CameraAccessException;

    Integer captureBurst(ArrayList requests, CaptureListener callback) throws CameraAccessException;

    Integer captureBurstRequest(CaptureRequest request, CaptureListener callback) throws CameraAccessException;

    StateCallbackHandle getStateCallback();

    Surface getInputSurface();

    boolean isBurstSupported(List requests);

    boolean isClosed();

    boolean isReprocessable();

    Integer setRepeatingBurst(ArrayList requests, CaptureListener callback) throws CameraAccessException;
}
