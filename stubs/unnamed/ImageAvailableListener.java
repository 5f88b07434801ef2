package unnamed;

/** Stands in for the camera pipe's image-available listener on an image reader. */
public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
