package unnamed;

/** How subtitles show: all of them, only the info track, or none. */
public enum DisplayMode {
    FULL,
    INFO_ONLY,
    OFF;

    /** The mode's name in the panel. */
    public String getLabel() {
        return this == FULL ? "Đầy đủ" : this == INFO_ONLY ? "Chỉ thông tin" : "Tắt";
    }

    /** The enum's companion object. */
    public static final Object Companion = new Object();
}
