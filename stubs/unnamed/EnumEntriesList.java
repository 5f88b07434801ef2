// Stands in for kotlin's EnumEntriesList: an EnumEntries over the array of constants.
package unnamed;

import java.util.AbstractList;

public final class EnumEntriesList extends AbstractList implements EnumEntries {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
