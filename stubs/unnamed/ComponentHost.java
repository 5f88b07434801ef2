package unnamed;

/** Stands in for the media engine's format holder: value is the format read last. */
public final class ComponentHost {
    public final int kind;
    public final boolean flag;
    public Object value;

    public ComponentHost(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void clear() {
        value = null;
    }
}
