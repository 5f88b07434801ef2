// Stands in for kotlinx atomicfu's AtomicInt: an int updated through a field updater.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntBox {
    public static final AtomicIntegerFieldUpdater VALUE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicIntBox.class, "value");
    public volatile int value;

    public AtomicIntBox(int value) {
        this.value = value;
    }
}
