package unnamed;

/**
 * How subtitles look: shown or not, font, size, colours, outline, background, position, time
 * offset, and whether only the info track shows.
 */
public final class SubtitleStyle {
    public static final SubtitleStyle DEFAULT = new SubtitleStyle(true, "Roboto", 72.0d, "#FFFFFF", "#000000", 1.5d, 0.0d, 0.0d, 11.0d, 0.0d, false);

    public final boolean show;
    public final String fontFamily;
    public final double fontSize;
    public final String color;
    public final String outlineColor;
    public final double outlineWidth;
    public final double backgroundOpacity;
    public final double positionX;
    public final double positionY;
    public final double timeOffsetSec;
    public final boolean infoOnly;

    public SubtitleStyle(boolean show, String fontFamily, double fontSize, String color, String outlineColor, double outlineWidth, double backgroundOpacity, double positionX, double positionY, double timeOffsetSec, boolean infoOnly) {
        this.show = show;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.color = color;
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.backgroundOpacity = backgroundOpacity;
        this.positionX = positionX;
        this.positionY = positionY;
        this.timeOffsetSec = timeOffsetSec;
        this.infoOnly = infoOnly;
    }

    /**
     * Brings every value into its range: size 16..100, outline 0..5, background 0..1, the signed
     * horizontal shift -50..50 and the height 0..100 (percent of the frame), offset -1..1 seconds;
     * a blank font or a bad colour takes the default.
     */
    public SubtitleStyle normalized() {
        String font = fontFamily == null || fontFamily.trim().isEmpty() ? DEFAULT.fontFamily : fontFamily.trim();
        return new SubtitleStyle(show, font,
                SteeringManifestParser.clampDouble(fontSize, 16.0d, 100.0d),
                SteeringManifestParser.normalizeHexColor(DEFAULT.color, color),
                SteeringManifestParser.normalizeHexColor(DEFAULT.outlineColor, outlineColor),
                SteeringManifestParser.clampDouble(outlineWidth, 0.0d, 5.0d),
                SteeringManifestParser.clampDouble(backgroundOpacity, 0.0d, 1.0d),
                SteeringManifestParser.clampDouble(positionX, -50.0d, 50.0d),
                SteeringManifestParser.clampDouble(positionY, 0.0d, 100.0d),
                SteeringManifestParser.clampDouble(timeOffsetSec, -1.0d, 1.0d),
                infoOnly);
    }

    /**
     * A copy with the given values; a set bit i of mask keeps this style's field i (show,
     * fontFamily, fontSize, color, outlineColor, outlineWidth, backgroundOpacity, positionX,
     * positionY, timeOffsetSec, infoOnly). positionX is always kept.
     */
    public static SubtitleStyle copyWith(SubtitleStyle s, boolean show, String fontFamily, double fontSize, String color, String outlineColor, double outlineWidth, double backgroundOpacity, double positionY, double timeOffsetSec, boolean infoOnly, int mask) {
        return new SubtitleStyle((mask & 1) != 0 ? s.show : show, (mask & 2) != 0 ? s.fontFamily : fontFamily,
                (mask & 4) != 0 ? s.fontSize : fontSize, (mask & 8) != 0 ? s.color : color,
                (mask & 16) != 0 ? s.outlineColor : outlineColor, (mask & 32) != 0 ? s.outlineWidth : outlineWidth,
                (mask & 64) != 0 ? s.backgroundOpacity : backgroundOpacity, s.positionX,
                (mask & 256) != 0 ? s.positionY : positionY, (mask & 512) != 0 ? s.timeOffsetSec : timeOffsetSec,
                (mask & 1024) != 0 ? s.infoOnly : infoOnly);
    }
}
