package unnamed;

/** Stands in for atomicfu's atomic factory. */
public abstract class Atomics {
    public static AtomicIntBox atomicInt(int value) {
        AtomicIntBox box = new AtomicIntBox();
        box.value = value;
        return box;
    }
}
