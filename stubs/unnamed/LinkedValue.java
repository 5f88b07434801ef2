package unnamed;

/** Stands in for a holder of one value: here the platform views controller's channel. */
public final class LinkedValue {
    public Object value;
}
