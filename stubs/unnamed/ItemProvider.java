package unnamed;

/** Stands in for a media library's effect function by kind; not applied here. */
public final class ItemProvider implements Transform {
    public final int kind;

    public ItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        throw new UnsupportedOperationException("effect " + kind);
    }
}
