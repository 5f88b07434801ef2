/*
 * Captures the arguments of a capture callback so the call can be forwarded to the owner's
 * delegate later, whenever this Runnable is run.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCompletionRunnable implements Runnable {
    public final int kind;
    public final CaptureCallbackWrapper owner;
    public final CameraCaptureSession session;
    public final CaptureRequest request;
    public final long startTime;
    public final long frameNumber;

    public CaptureCompletionRunnable(CaptureCallbackWrapper wrapper, CameraCaptureSession session, CaptureRequest request, long startTime, long frameNumber, int kind) {
        this.kind = kind;
        this.owner = wrapper;
        this.session = session;
        this.request = request;
        this.startTime = startTime;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // Kind 0 forwards to onCaptureStarted; every other kind goes through
        // CapabilityUtils.dispatchReadoutStarted with the same session, request, timestamp and
        // frame number.
        switch (kind) {
            case 0:
                owner.delegate.onCaptureStarted(this.session, this.request, this.startTime, this.frameNumber);
                break;
            default:
                CapabilityUtils.dispatchReadoutStarted(owner.delegate, this.session, this.request, this.startTime, this.frameNumber);
                break;
        }
    }
}
