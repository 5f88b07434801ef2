package unnamed;

/** Stands in for Guava's array-backed immutable list. */
public final class FrozenArrayList extends FrozenList {
    public static final FrozenArrayList EMPTY = new FrozenArrayList(new Object[0]);
    private final Object[] items;

    public FrozenArrayList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
