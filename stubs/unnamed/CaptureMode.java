package unnamed;

/** Stands in for CameraX's output-format modes. */
public enum CaptureMode {
    STANDARD,
    ADVANCED,
    EXTENDED,
    PLATFORM_EXTENDED,
    PLATFORM_ADVANCED
}
