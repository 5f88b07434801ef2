/*
 * Supplies a new ArrayList with initial capacity 2 on each get call, after checking in the
 * constructor that this capacity is non-negative.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier, Serializable {

    public final int expectedSize;

    public ArrayListSupplier() {
        EntryChecks.requireNonNegative(2, "expectedValuesPerKey");
        this.expectedSize = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(this.expectedSize);
    }
}
