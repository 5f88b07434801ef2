/*
 * Clamps values into ranges; float and long skip the empty-range check that Kotlin's coerceIn
 * makes.
 */
package unnamed;

/** Stands in for kotlin.ranges.RangesKt.coerceIn. */
public final class MathUtils {
    public static double clamp(double value, double min, double max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : value > max ? max : value;
    }

    public static double clampDouble(double value, double min, double max) {
        return clamp(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return (int) clamp(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    public static long clamp(long value, long min, long max) {
        return value < min ? min : (value > max ? max : value);
    }
}
