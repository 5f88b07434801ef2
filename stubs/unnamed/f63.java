package unnamed;

/** Stands in for the camera pipe's owner of the frame buffer. */
public final class f63 {
    public final vw0 c = new vw0();
}
