// Stands in for kotlin's createListBuilder and build.
package unnamed;


public final class ListFactory {
    public static FixedList newList() {
        return new FixedList();
    }

    public static FixedList build(FixedList builder) {
        return builder;
    }
}
