/*
 * Holds fixed lists of labelled style choices (font size, color, border width, line spacing) and
 * helpers that look up, cycle through and step between them. The numeric lists store doubles in
 * their OptionPair values, and the color list stores hex strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StyleOptions {
    public final static List FONT_SIZES;
    public final static List COLORS;
    public final static List BORDER_WIDTHS;
    public final static List LINE_SPACINGS;
    
    static {
        // The numeric values in each list ascend; the font sizes, for example, are 56, 72, 86 and
        // 100.
        FONT_SIZES = ArrayUtils.asList(new OptionPair[]{new OptionPair("Nh\u1ecf", 56.0d), new OptionPair("V\u1eeba", 72.0d), new OptionPair("L\u1edbn", 86.0d), new OptionPair("R\u1ea5t l\u1edbn", 100.0d)});
        COLORS = ArrayUtils.asList(new OptionPair[]{new OptionPair("Tr\u1eafng", "#FFFFFF"), new OptionPair("V\u00e0ng", "#FFE45C"), new OptionPair("V\u00e0ng kim", "#E9C04F"), new OptionPair("Xanh ng\u1ecdc", "#6BD34E"), new OptionPair("Xanh tr\u1eddi", "#7FD3FF")});
        BORDER_WIDTHS = ArrayUtils.asList(new OptionPair[]{new OptionPair("Kh\u00f4ng vi\u1ec1n", 0.0d), new OptionPair("Vi\u1ec1n m\u1ecfng", 1.5d), new OptionPair("Vi\u1ec1n v\u1eeba", 3.0d), new OptionPair("Vi\u1ec1n d\u00e0y", 5.0d)});
        LINE_SPACINGS = ArrayUtils.asList(new OptionPair[]{new OptionPair("Th\u1ea5p", 4.5d), new OptionPair("Ti\u00eau chu\u1ea9n", 11.0d), new OptionPair("Gi\u1eefa", 50.0d)});
    }
    
    /**
     * Case-insensitive match on the hex value, so "#ffffff" finds index 0; an unmatched or null
     * color gives -1.
     */
    public static int indexOfColor(String color) {
        int i = 0;
        for (OptionPair optionPair : (List<OptionPair>) COLORS) {
            if (((String) optionPair.value).equalsIgnoreCase(color)) {
                return i;
            }
            i = i + 1;
        }
        return -1;
    }

    public static int wrapIndex(int index, int size, int delta) {
        if (size > 0) {
            if (index >= 0) {
                // Adding size before the second modulo keeps a negative sum in range: index 0,
                // size 4 and delta -1 give ((-1 % 4) + 4) % 4 = 3.
                return ((index + delta) % size + size) % size;
            }
            // A negative index jumps to the last entry when delta is 0 or below, and to the first
            // entry otherwise. A size of 0 or less always gives 0.
            if (delta <= 0) {
                return size - 1;
            }
        }
        return 0;
    }

    /**
     * Returns the index of the entry whose numeric value is nearest to target; an empty list gives
     * 0.
     */
    public static int closestIndex(List list, double target) {
        Iterator iterator = list.iterator();
        int bestIndex = 0;
        int index = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            int nextIndex = index + 1;
            // Guards the int index against overflow on a list longer than Integer.MAX_VALUE.
            if (index < 0) {
                ArrayUtils.indexOverflow();
                throw null;
            }
            // Strict less-than keeps the earliest index on a tie, so target 64, halfway between 56
            // and 72, picks 56.
            if (Math.abs(((Number) ((OptionPair) element).value).doubleValue() - target)
                    < Math.abs(((Number) ((OptionPair) list.get(bestIndex)).value).doubleValue() - target)) {
                bestIndex = index;
            }
            index = nextIndex;
        }
        return bestIndex;
    }

    public static double findNearestValue(double start, int direction, double step, List options, double minValue) {
        final double EPSILON = 1e-9;
        // The raw target is start plus direction times step, clamped to the range minValue to 100.
        // For example, start 72 with direction 1 and step 20 gives 92.
        double target = MathUtils.clamp(direction * step + start, minValue, 100.0);

        List optionValues = new ArrayList(CollectionUtils.initialCapacity(options));
        for (Object option : options) {
            optionValues.add(Double.valueOf(((Number)((OptionPair)option).value).doubleValue()));
        }

        List candidates = new ArrayList();
        for (Object option : optionValues) {
            double value = ((Number) option).doubleValue();
            // A candidate must lie strictly beyond start and no further than target, in the chosen
            // direction. EPSILON stops start itself from counting as a candidate through rounding
            // error.
            boolean isInRange = direction > 0 ?
                    (value > start + EPSILON) && (value <= target + EPSILON) :
                    (value < start - EPSILON) && (value >= target - EPSILON);
            if (isInRange) {
                candidates.add(option);
            }
        }

        // The candidate nearest to start wins. With the font sizes, stepping from 72 to target 92
        // leaves only 86, which is returned. With no candidate the clamped target itself is used,
        // so a step of 10 gives 82.
        if (!candidates.isEmpty()) {
            if (direction > 0) {
                Iterator iterator = candidates.iterator();
                if (!iterator.hasNext()) {
                    IterationErrors.noSuchElement();
                    return 0.0;
                }
                double result = ((Number) iterator.next()).doubleValue();
                while (iterator.hasNext()) {
                    result = Math.min(result, ((Number) iterator.next()).doubleValue());
                }
                target = result;
            } else {
                Iterator iterator = candidates.iterator();
                if (!iterator.hasNext()) {
                    IterationErrors.noSuchElement();
                    return 0.0;
                }
                double result = ((Number) iterator.next()).doubleValue();
                while (iterator.hasNext()) {
                    result = Math.max(result, ((Number) iterator.next()).doubleValue());
                }
                target = result;
            }
        }
        RoundingStyle style = RoundingStyle.INSTANCE;
        return SteeringManifestParser.roundToTwoDecimals(target);
    }
}
