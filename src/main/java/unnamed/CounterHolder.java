/*
 * Holds shared counters: one atomic int from Atomics.atomicInt(0) and two atomic longs whose
 * values are set to 0 when the class is initialized.
 */
package unnamed;

public abstract class CounterHolder {
    public static final AtomicIntBox EMPTY_COUNTER = Atomics.atomicInt(0);
    public static final AtomicLongBox FIRST_LONG_COUNTER;
    public static final AtomicLongBox SECOND_LONG_COUNTER;

    static {
        AtomicLongBox first = new AtomicLongBox();
        first.value = 0L;
        FIRST_LONG_COUNTER = first;
        AtomicLongBox second = new AtomicLongBox();
        second.value = 0L;
        SECOND_LONG_COUNTER = second;
    }
}
