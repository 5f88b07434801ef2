/*
 * Value object holding a name string, built with the shared static KEY passed to its superclass.
 * Two instances are equal when their names are equal, and the hash is the name's hash.
 */
package unnamed;

public final class CoroutineName extends BaseChunkReader {
    public static final DrawableFactory KEY = new DrawableFactory(21);
    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CoroutineName)) {
                return false;
            }
            CoroutineName coroutineName = (CoroutineName) obj;
            if (!EqualsUtil.areEqual(this.name, coroutineName.name)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, or hashCode throws NullPointerException.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + this.name + ")";
    }
}
