package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Stands in for atomicfu's AtomicInt box. */
public final class AtomicIntBox {
    public volatile int value;
    public static final AtomicIntegerFieldUpdater VALUE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicIntBox.class, "value");

    public AtomicIntBox(int value) {
        this.value = value;
    }
}
