package unnamed;

/** Stands in for a kotlin string-template helper: prefix followed by the value. */
public final class StringConcat {
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
