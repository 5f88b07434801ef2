// Stands in for a compiled string template: a builder holding the parts in order.
package unnamed;

public final class StringHelper {
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
