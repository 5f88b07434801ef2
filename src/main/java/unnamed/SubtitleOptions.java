package unnamed;

import java.util.List;
import java.util.Locale;

/** The subtitle panel's choices: fonts, stepped settings and text colours. */
public final class SubtitleOptions {
    public static final List<String> FONTS = List.of("Roboto", "Arial", "Verdana", "Trebuchet MS", "Georgia", "Times New Roman");
    public static final List<StepOption> STEPS = List.of(
            new StepOption("Cỡ chữ", "Độ lớn của phụ đề", StyleProperty.SIZE, 4.0),
            new StepOption("Viền chữ", "Độ dày viền quanh chữ", StyleProperty.OUTLINE, 0.5),
            new StepOption("Vị trí ngang", "Lệch trái hoặc phải", StyleProperty.POS_X, 5.0),
            new StepOption("Vị trí dọc", "Khoảng cách tới đáy khung", StyleProperty.POS_Y, 5.0),
            new StepOption("Lệch thời gian", "Phụ đề sớm hay muộn hơn", StyleProperty.OFFSET, 0.1));
    public static final List TEXT_COLORS = StyleOptions.COLORS;

    public static double getValue(SubtitleStyle style, StyleProperty property) {
        switch (property) {
            case SIZE: return style.fontSize;
            case OUTLINE: return style.outlineWidth;
            case POS_X: return style.positionX;
            case POS_Y: return style.positionY;
            default: return style.timeOffsetSec;
        }
    }

    /** The style with one setting moved by direction steps. */
    public static SubtitleStyle step(SubtitleStyle s, StepOption option, int direction) {
        double v = getValue(s, option.property) + direction * option.step;
        switch (option.property) {
            case SIZE: return SubtitleStyle.copyWith(s, false, null, Math.max(8.0, v), null, null, 0, 0, 0, 0, false, 2043);
            case OUTLINE: return SubtitleStyle.copyWith(s, false, null, 0, null, null, Math.max(0.0, v), 0, 0, 0, false, 2015);
            case POS_X: return new SubtitleStyle(s.show, s.fontFamily, s.fontSize, s.color, s.outlineColor, s.outlineWidth, s.backgroundOpacity, MathUtils.clamp(v, -50.0, 50.0), s.positionY, s.timeOffsetSec, s.infoOnly);
            case POS_Y: return SubtitleStyle.copyWith(s, false, null, 0, null, null, 0, 0, MathUtils.clamp(v, 0.0, 100.0), 0, false, 1791);
            default: return SubtitleStyle.copyWith(s, false, null, 0, null, null, 0, 0, 0, SteeringManifestParser.roundToTwoDecimals(v), false, 1535);
        }
    }

    /** A number with the given decimals, trailing zeros dropped. */
    public static String format(double value, int decimals) {
        String s = String.format(Locale.ROOT, "%." + decimals + "f", value);
        return decimals > 0 ? s.replaceAll("0+$", "").replaceAll("\\.$", "") : s;
    }
}
