package unnamed;

/** Stands in for the camera pipe's image info that carries the frame's capture result. */
public final class CaptureResultImageInfo implements ImageMetadata {
    public final CameraCaptureResult captureResult;

    public CaptureResultImageInfo(CameraCaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
