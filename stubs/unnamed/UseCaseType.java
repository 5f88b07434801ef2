package unnamed;

/** Stands in for CameraX's use-case type. */
public enum UseCaseType {
    PREVIEW,
    IMAGE_CAPTURE,
    VIDEO_CAPTURE,
    UNDEFINED;

    public static final Object Companion = new Object();
}
