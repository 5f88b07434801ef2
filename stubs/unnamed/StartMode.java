package unnamed;

/** Stands in for kotlinx's BufferOverflow. */
public enum StartMode {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
