/*
 * Supplies immutable sets with equality and hashing per the java.util.Set contract, so any Set
 * holding the same elements compares equal and hashes the same.
 */
package unnamed;

import java.util.Set;

public abstract class AbstractSetBase extends AbstractImmutableCollection implements Set {

    public transient EntryMap cachedEntries;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set collection = (Set) obj;
            try {
                return size() == collection.size() && containsAll(collection);
            } catch (NullPointerException unused) {
                return false;
            } catch (ClassCastException unused2) {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Object obj : this) {
            i += obj != null ? obj.hashCode() : 0;
        }
        return i;
    }
}
