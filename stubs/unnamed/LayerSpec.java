package unnamed;

/** Stands in for a frame-rate match result: compatibility, delivery type and multiplier. */
public final class LayerSpec {
    public final int compatibility;
    public final int deliveryType;
    public final int multiplier;

    public LayerSpec(int compatibility, int deliveryType, int multiplier) {
        this.compatibility = compatibility;
        this.deliveryType = deliveryType;
        this.multiplier = multiplier;
    }
}
