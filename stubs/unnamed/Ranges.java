package unnamed;

/** Stands in for kotlin's ranges helpers coerceIn and until. */
public final class Ranges {
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : Math.min(value, max);
    }

    /** until. */
    public static IntProgression until(int from, int until) {
        // At Int.MIN_VALUE, Kotlin returns an empty range instead.
        return new IntProgression(from, until - 1, 1);
    }
}
