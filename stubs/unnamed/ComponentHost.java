package unnamed;

/**
 * Stands in for two library holders under one name: the Flutter platform channel's handler
 * (listener), and the media engine's format holder (value is the format read last).
 */
public final class ComponentHost {
    public final int kind;
    public final boolean flag;
    public Object listener;
    public Object value;

    public ComponentHost() {
        this(0, false);
    }

    public ComponentHost(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void clear() {
        value = null;
    }
}
