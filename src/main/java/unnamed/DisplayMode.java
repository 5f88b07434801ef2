package unnamed;

/** How subtitles show: all of them, only the info track, or none. */
public enum DisplayMode {
    FULL,
    INFO_ONLY,
    OFF;

    /** The enum's companion object. */
    public static final Object Companion = new Object();
}
