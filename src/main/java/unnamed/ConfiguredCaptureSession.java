/*
 * Immutable triple of a camera session handle and the two processors configured with it, compared
 * as a value.
 */
package unnamed;

public final class ConfiguredCaptureSession {
    public final CameraSessionHandle session;
    public final ResultProcessor processor;
    public final CaptureSequenceProcessor captureSequenceProcessor;
    public ConfiguredCaptureSession(CameraSessionHandle cameraSessionHandle, ResultProcessor resultProcessor, CaptureSequenceProcessor sequenceProcessor) {
        this.session = cameraSessionHandle;
        this.processor = resultProcessor;
        this.captureSequenceProcessor = sequenceProcessor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConfiguredCaptureSession) {
                ConfiguredCaptureSession configuredCaptureSession = (ConfiguredCaptureSession) obj;
                // The session is compared through Equality.areEqual, but both processors only by
                // reference. Two instances whose processors are equal but distinct objects are
                // therefore unequal.
                if (Equality.areEqual(this.session, configuredCaptureSession.session)) {
                    if (this.processor == configuredCaptureSession.processor) {
                        return this.captureSequenceProcessor == configuredCaptureSession.captureSequenceProcessor;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * (31 * session + processor) + sequenceProcessor. All three fields must be
        // non-null, because hashCode is called on each one.
        return this.captureSequenceProcessor.hashCode() + ((this.processor.hashCode() + (this.session.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ConfiguredCameraCaptureSession(session=" + this.session + ", processor=" + this.processor + ", captureSequenceProcessor=" + this.captureSequenceProcessor + ")";
    }
}
