package unnamed;

/** Stands in for one of the media engine's merged lambdas; kind picks which. */
public final class DispatchingLambda {
    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
