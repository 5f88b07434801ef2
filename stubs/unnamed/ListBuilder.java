package unnamed;

import java.util.Arrays;

/** Stands in for Guava's ImmutableList.Builder: collects non-null elements, then builds an immutable list of them. */
public final class ListBuilder {
    public Object[] contents;
    public int size;

    public ListBuilder(int capacity) {
        this.contents = new Object[capacity];
    }

    public ListBuilder add(Object element) {
        ArrayChecks.checkElements(new Object[] {element}, 1);
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, Math.max(4, size * 2));
        }
        contents[size++] = element;
        return this;
    }

    public ImmutableListBase build() {
        return ImmutableListBase.fromArray(Arrays.copyOf(contents, size), size);
    }
}
