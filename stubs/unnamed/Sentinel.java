// Stands in for a library's "not set yet" marker.
package unnamed;

public final class Sentinel {
    public static final Object UNSET = new Object();
}
