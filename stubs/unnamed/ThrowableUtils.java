package unnamed;

/** Stands in for kotlin's ExceptionsKt.addSuppressed. */
public abstract class ThrowableUtils {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }
}
