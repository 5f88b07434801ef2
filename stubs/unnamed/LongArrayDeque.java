// Stands in for kotlin's ArrayDeque of longs and its size.
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class LongArrayDeque implements Iterable<Long> {
    private final ArrayDeque<Long> items = new ArrayDeque<>();
    public int size;

    public void addLast(long value) { items.addLast(value); size = items.size(); }

    public long removeFirst() { long v = items.removeFirst(); size = items.size(); return v; }

    @Override public Iterator<Long> iterator() { return items.iterator(); }
}
