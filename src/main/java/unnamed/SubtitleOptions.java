/*
 * Supplies the subtitle panel's fixed choices and number helpers: six font names, five stepped
 * settings each tied to a StyleProperty, and the colour list taken from StyleOptions. getValue
 * reads a setting's current number from a SubtitleStyle, step returns a new style instead of
 * changing the one passed in, and format turns a number into a short label.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

/** The subtitle panel's choices: fonts, stepped settings and text colours. */
public final class SubtitleOptions {
    public static final List<String> FONTS = List.of("Roboto", "Arial", "Verdana", "Trebuchet MS", "Georgia", "Times New Roman");
    public static final List<StepOption> STEPS = List.of(
            new StepOption("Cỡ chữ", "Độ lớn của phụ đề", StyleProperty.SIZE),
            new StepOption("Viền chữ", "Độ dày viền quanh chữ", StyleProperty.OUTLINE),
            new StepOption("Vị trí ngang", "Lệch trái hoặc phải", StyleProperty.POS_X),
            new StepOption("Vị trí dọc", "Khoảng cách tới đáy khung", StyleProperty.POS_Y),
            new StepOption("Lệch thời gian", "Phụ đề sớm hay muộn hơn", StyleProperty.OFFSET));
    public static final List TEXT_COLORS = StyleOptions.COLORS;

    public static double getValue(SubtitleStyle style, StyleProperty property) {
        // SIZE, OUTLINE, POS_X and POS_Y are matched; any other property, OFFSET among them, falls
        // to the default and reads timeOffsetSec.
        switch (property) {
            case SIZE: return style.fontSize;
            case OUTLINE: return style.outlineWidth;
            case POS_X: return style.positionX;
            case POS_Y: return style.positionY;
            default: return style.timeOffsetSec;
        }
    }

    /** The style with its horizontal shift moved by direction steps of 5, within ±50. */
    public static SubtitleStyle step(SubtitleStyle s, int direction) {
        // Example: positionX 45 with direction 2 gives 55, clamped to 50; direction -1 from -50
        // stays at -50. Only positionX differs in the copy.
        double x = MathUtils.clamp(s.positionX + direction * 5.0, -50.0, 50.0);
        return new SubtitleStyle(s.show, s.fontFamily, s.fontSize, s.color, s.outlineColor, s.outlineWidth, s.backgroundOpacity, x, s.positionY, s.timeOffsetSec, s.infoOnly);
    }

    /** A number with the given decimals, trailing zeros dropped. */
    public static String format(double value, int decimals) {
        String s = String.format(Locale.ROOT, "%." + decimals + "f", value);
        // With 2 decimals, 1.50 gives "1.5" and 2.00 gives "2"; with 0 decimals there is no point,
        // so stripping is skipped and "10" keeps its zero.
        return decimals > 0 ? s.replaceAll("0+$", "").replaceAll("\\.$", "") : s;
    }
}
