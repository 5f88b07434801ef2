package unnamed;

/** Stands in for kotlin.collections.IndexedValue: an element with its position. */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
