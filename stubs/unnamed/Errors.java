package unnamed;

/** Stands in for outlined Kotlin string and hash helpers. */
public final class Errors {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String numbered(int n, String prefix) {
        return prefix + n;
    }

    public static String appendLast(StringBuilder sb, int value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** (result + hash of value) * multiplier, one step of a data-class hash. */
    public static int hashStep(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }

    public static int combineHash(int value, int result, int multiplier) {
        return hashStep(value, result, multiplier);
    }
}
