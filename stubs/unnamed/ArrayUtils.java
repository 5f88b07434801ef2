package unnamed;

/** Stands in for kotlin's collection helpers that compiled code calls. */
public abstract class ArrayUtils {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
