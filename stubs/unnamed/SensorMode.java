// Stands in for the camera library's sensor mode value.
package unnamed;

public final class SensorMode {
    public final long value;

    public SensorMode(long value) {
        this.value = value;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
