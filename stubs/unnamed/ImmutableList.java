package unnamed;

/** Stands in for Guava's RegularImmutableList: an immutable list over the first size slots of an array. */
public final class ImmutableList extends ImmutableListBase {
    public static final ImmutableList EMPTY = new ImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final int size;

    public ImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " for size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
