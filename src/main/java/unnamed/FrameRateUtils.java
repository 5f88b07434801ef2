/*
 * Frame-rate helpers: format a rate as text, check that a rate lies in range, and match a target
 * rate to a whole multiple of a base rate. computeRateMatch returns a LayerSpec of compatibility,
 * delivery type and multiplier, or null when the rates do not match closely enough.
 * DEFAULT_EFFECTS is a shared EffectList of three ItemProvider transforms.
 */
package unnamed;

import java.util.Locale;

public abstract class FrameRateUtils {

    private static final float MAX_VALID_FRAME_RATE = 125F;
    private static final float MIN_VALID_FRAME_RATE = 10F;

    public static final EffectList DEFAULT_EFFECTS = new EffectList(
            0,
            new Transform[]{new ItemProvider(5), new ItemProvider(6), new ItemProvider(7)}
    );

    public static String formatDecimal(float rate) {
        double rounded = RoundingUtil.roundToInt(rate * 1000F) / 1000.0d;
        String raw;
        // Values within 0.001 of a whole number are written with no fractional part.
        if (Math.abs(rounded - RoundingUtil.roundToLong(rounded)) < 0.001d) {
            raw = String.valueOf(RoundingUtil.roundToLong(rounded));
        } else {
            raw = String.format(Locale.ROOT, "", rounded);
            raw = StringUtils.trimEnd(raw, '0');
            raw = StringUtils.trimEnd(raw, '.');
        }
        return PrefixChecks.replaceChar(raw, '.', ',');
    }

    public static Float toValidRate(float f) {
        // The Float.MAX_VALUE test rejects infinities and NaN, since every comparison with NaN is
        // false. Example: 9.5 and 130 give null, and 60 gives 60.
        if (Math.abs(f) <= Float.MAX_VALUE && f >= MIN_VALID_FRAME_RATE && f <= MAX_VALID_FRAME_RATE) {
            return f;
        }
        return null;
    }

    public static LayerSpec computeRateMatch(float baseFrameRate, float targetFrameRate) {
        if (targetFrameRate <= 0f) {
            return null;
        }
        // Example: base 24 and target 120 give a ratio of 5, so the multiplier is 5.
        float ratio = targetFrameRate / baseFrameRate;
        int multiplier = RoundingUtil.roundToInt(ratio);
        if (multiplier < 1) {
            return null;
        }
        // rateError is the rate the multiplier predicts (multiplier times base), and relativeError
        // is the target's distance from it as a fraction of it.
        float rateError = (float) (multiplier) * baseFrameRate;
        double relativeError = Math.abs(targetFrameRate - rateError) / rateError;
        int compatibility;
        // Below 0.05% is compatibility 0, below 0.5% is 1, and anything larger gives no match.
        // Example: base 23.976 and target 47.952 give an error of 0, so compatibility is 0.
        if (relativeError < 0.0005d) {
            compatibility = 0;
        } else if (relativeError < 0.005d) {
            compatibility = 1;
        } else {
            return null;
        }
        int deliveryType;
        // Targets from 47.5 to 61 inclusive get delivery type 0 whatever the multiplier. Other
        // targets get 2 when the multiplier is not 1 and 1 when it is. Example: base 24 and target
        // 120 give type 2.
        if (47.5f <= targetFrameRate && targetFrameRate <= 61F) {
            deliveryType = 0;
        } else if (multiplier != 1) {
            deliveryType = 2;
        } else {
            deliveryType = 1;
        }
        return new LayerSpec(compatibility, deliveryType, multiplier);
    }
}
