// Stands in for kotlin's COROUTINE_SUSPENDED marker.
package unnamed;

public final class Suspension {
    private static final Object SUSPENDED = new Object();

    public static Object getCOROUTINE_SUSPENDED() {
        return SUSPENDED;
    }
}
