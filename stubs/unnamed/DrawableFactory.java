package unnamed;

/** Stands in for a merged library class; kind 21 is the CoroutineName key. */
public class DrawableFactory {
    public final int kind;

    public DrawableFactory(int kind) {
        this.kind = kind;
    }
    /** Marks a lazy value that has not been computed yet. */
    public static final Object UNINITIALIZED = new Object();
}
