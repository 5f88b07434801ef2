package unnamed;

/** Stands in for a CameraX image-capture callback role; no member is called here. */
public interface RequestDoneListener {
}
