// Stands in for kotlin's compiler helpers for data-class hashes and string templates.
package unnamed;

public final class Errors {
    /** One step of a data-class hash: (acc + value) * multiplier. */
    public static int hashStep(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
