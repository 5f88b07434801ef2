// Stands in for a provider that is given its value once; pending is what waits for it.
package unnamed;

public final class LazyProvider {
    public Object value = Sentinel.UNSET;
    public DrawableFactory pending;
}
