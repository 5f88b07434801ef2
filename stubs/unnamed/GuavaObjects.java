package unnamed;

/** Stands in for Guava's Objects.equal. */
public abstract class GuavaObjects {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
