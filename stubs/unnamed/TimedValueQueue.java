package unnamed;

import java.util.ArrayDeque;

/** Stands in for the media engine's queue of values each tagged with a time. */
public final class TimedValueQueue {
    public final ArrayDeque times = new ArrayDeque();
    public final ArrayDeque values = new ArrayDeque();

    public int size() {
        return values.size();
    }

    public void add(long timestamp, Object value) {
        times.add(timestamp);
        values.add(value);
    }

    public Object pollFirst() {
        times.pollFirst();
        return values.pollFirst();
    }
}
