package unnamed;

/**
 * Stands in for a frame-rate match result: compatibility, delivery type and multiplier; also kotlin's
 * Triple of floats (first, second, third) for the ring view's stroke layers.
 */
public final class LayerSpec {
    public final int compatibility;
    public final int deliveryType;
    public final int multiplier;
    public final Object first;
    public final Object second;
    public final Object third;

    public LayerSpec(int compatibility, int deliveryType, int multiplier) {
        this.compatibility = compatibility;
        this.deliveryType = deliveryType;
        this.multiplier = multiplier;
        this.first = null;
        this.second = null;
        this.third = null;
    }

    public LayerSpec(float first, float second, float third) {
        this.compatibility = 0;
        this.deliveryType = 0;
        this.multiplier = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
