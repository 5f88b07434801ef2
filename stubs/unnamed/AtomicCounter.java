// Stands in for kotlinx atomicfu's AtomicInt used as a countdown.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicCounter {
    public static final AtomicIntegerFieldUpdater UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicCounter.class, "value");
    public volatile int value;

    public AtomicCounter(int value) {
        this.value = value;
    }
}
