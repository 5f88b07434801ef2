package unnamed;

/** Stands in for the camera pipe's image info that carries the frame's capture result. */
public final class tm implements ImageMetadata {
    public final sm a;

    public tm(sm captureResult) {
        this.a = captureResult;
    }
}
