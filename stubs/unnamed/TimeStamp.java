package unnamed;

/** Stands in for a library's point in time, ordered by its value. */
public final class TimeStamp implements Comparable<TimeStamp> {
    public final long value;

    public TimeStamp(long value) {
        this.value = value;
    }

    @Override
    public int compareTo(TimeStamp other) {
        return Long.compare(value, other.value);
    }
}
