package unnamed;

/** Stands in for a merged library class; kind 21 is the CoroutineName key. */
public class DrawableFactory {
    public final int kind;

    public DrawableFactory(int kind) {
        this.kind = kind;
    }
}
