package unnamed;

/** A one-argument function of a swatch's label or value. */
public interface ValueFunction {
    Object invoke(String value);
}
