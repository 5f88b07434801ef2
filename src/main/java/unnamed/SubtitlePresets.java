package unnamed;

import java.util.List;

/** Subtitle display modes: which are offered and what each does to the style. */
public final class SubtitlePresets {
    /** Full and off always; info-only when an external info track exists. */
    public static List availableModes(boolean hasExternalSubtitles) {
        return hasExternalSubtitles ? List.of(DisplayMode.FULL, DisplayMode.INFO_ONLY, DisplayMode.OFF) : List.of(DisplayMode.FULL, DisplayMode.OFF);
    }

    public static DisplayMode currentMode(SubtitleStyle style, boolean hasExternalSubtitles) {
        if (!style.show) return DisplayMode.OFF;
        return style.infoOnly && hasExternalSubtitles ? DisplayMode.INFO_ONLY : DisplayMode.FULL;
    }

    public static SubtitleStyle applyMode(SubtitleStyle style, DisplayMode mode) {
        return SubtitleStyle.copyWith(style, mode != DisplayMode.OFF, null, 0.0, null, null, 0.0, 0.0, 0.0, 0.0, mode == DisplayMode.INFO_ONLY, 1022);
    }
}
