// Stands in for Guava's MoreObjects.ToStringHelper: "Name{value, ...}" from a linked list of values.
package unnamed;

public final class DescriptionBuilder {
    public final String className;
    public final LinkedValue head = new LinkedValue();
    public Object tail = head;

    public DescriptionBuilder(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(className).append('{');
        String sep = "";
        for (LinkedValue v = head.next; v != null; v = v.next) {
            // Arrays print as identities here, while Guava prints their elements.
            sb.append(sep).append(v.value);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
