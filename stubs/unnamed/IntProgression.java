package unnamed;

import java.util.Iterator;

/** Stands in for kotlin.ranges.IntProgression: first to last by step. */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        // Kotlin aligns last to step; this doesn't.
        this.last = last;
        this.step = step;
    }

    public Iterator<Integer> iterator() {
        return new IndexRangeIterator(first, last, step);
    }
}
