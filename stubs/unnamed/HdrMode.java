// Stands in for the camera library's HDR mode value.
package unnamed;

public final class HdrMode {
    public final long value;

    public HdrMode(long value) {
        this.value = value;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }
}
