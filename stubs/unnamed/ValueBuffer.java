package unnamed;

/** Stands in for a library's growable value buffer: its values and count. */
public final class ValueBuffer {
    public Object[] values;
    public int size;

    public ValueBuffer(int capacity) {
        this.values = new Object[capacity];
    }
}
