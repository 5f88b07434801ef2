package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stands in for WorkManager's immutable key-value data. */
public final class Data {
    public static final Data EMPTY = new Data(Collections.emptyMap());
    public final Map values;

    public Data(Map values) {
        // Keeps the caller's map itself, unlike WorkManager, which copies it.
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Data && this.values.equals(((Data) other).values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Data {" + this.values + "}";
    }
}
