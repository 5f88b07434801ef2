package unnamed;

/** Stands in for kotlin's Lambda base: its arity. */
public abstract class Lambda {
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }
}
