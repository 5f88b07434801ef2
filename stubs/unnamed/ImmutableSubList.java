package unnamed;

/** Stands in for Guava's ImmutableList.SubList: a view of length elements of a parent list from offset on. */
public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase parent;
    public final int offset;
    public final int length;

    public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index " + index + " for size " + length);
        }
        return parent.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean sharesBackingArray() {
        return true;
    }
}
