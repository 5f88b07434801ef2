package unnamed;

/** Stands in for atomicfu's atomic factory. */
public abstract class Atomics {
    public static AtomicIntBox atomicInt(int value) {
        return new AtomicIntBox(value);
    }
}
