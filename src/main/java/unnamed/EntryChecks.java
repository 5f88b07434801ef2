/*
 * Static argument guards: requireEntry rejects an entry whose key or value is null, testing the
 * key first so a doubly null entry reports the key, and requireNonNegative accepts zero.
 */
package unnamed;

public abstract class EntryChecks {
    public static void requireEntry(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        } else if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
    public static void requireNonNegative(int count, String name) {
        if (count < 0)
            throw new IllegalArgumentException(name + " cannot be negative but was: " + count);
    }
}
