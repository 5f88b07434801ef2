// Stands in for kotlinx atomicfu's AtomicRef.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRef {
    static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicRef.class, Object.class, "value");
    public volatile Object value;

    public AtomicRef(Object value) {
        this.value = value;
    }

    public boolean compareAndSet(Object expected, Object next) {
        return UPDATER.compareAndSet(this, expected, next);
    }
}
