package unnamed;

/**
 * Describes the dynamic range of the video.
 */
public enum VideoDynamicRange {
    /**
     * SDR is the standard range; the other values are HDR formats.
     */
    SDR,
    HDR10,
    HLG,
    DOLBY_VISION
}
