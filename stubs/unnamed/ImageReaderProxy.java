package unnamed;

/** Stands in for the camera pipe's image reader. */
public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();
}
