package unnamed;

import java.util.AbstractList;

/** Stands in for kotlin.enums.EnumEntriesList over an enum's values(). */
public final class ArrayEnumEntries extends AbstractList implements EnumEntryList {
    public final Object[] entries;

    public ArrayEnumEntries(Object[] entries) {
        this.entries = entries;
    }

    /**
     * An index out of range throws from the array access, not from Kotlin's index check with its
     * message.
     */
    public Object get(int i) {
        return entries[i];
    }

    public int size() {
        return entries.length;
    }
}
