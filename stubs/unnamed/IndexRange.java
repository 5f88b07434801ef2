package unnamed;

/** Stands in for kotlin.ranges.IntRange. */
public final class IndexRange extends IntProgression {
    public IndexRange(int first, int last) {
        super(first, last, 1);
    }
}
