package unnamed;

/** Stands in for the camera pipe's image-available listener on an image reader. */
public interface w11 {
    void g(x11 reader);
}
