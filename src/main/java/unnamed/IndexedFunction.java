package unnamed;

/** A swatch's description by kind: 8 outline colour, 9 text colour. */
public final class IndexedFunction implements ValueFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(String label) {
        return (kind == 8 ? "Màu viền: " : "Màu chữ: ") + label;
    }
}
