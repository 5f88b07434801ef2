package unnamed;

/** Stands in for the media engine's renderer capability checks. */
public final class RendererSupport {
    /** Support 4 is handled; 3, exceeding the capabilities, counts only when allowed. */
    public static boolean isFormatSupported(int support, boolean allowExceedsCapabilities) {
        int formatSupport = support & 7;
        return formatSupport == 4 || allowExceedsCapabilities && formatSupport == 3;
    }
}
