// Stands in for one element sent on a frame's result channel.
package unnamed;

public final class Emission {
    public final Object value;

    public Emission(Object value) {
        this.value = value;
    }
}
