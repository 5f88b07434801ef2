/*
 * Immutable key that wraps a ValueWrapper. Equality delegates to the wrapper's equals, while the
 * hash is taken from the wrapper's inner field.
 */
package unnamed;

public final class KeyHolder {
    public final ValueWrapper value;

    // One-time setup of the dependencies when the class loads
    static {
        new ValueBuilder().target.build();
        Bootstrap.init(0);
    }

    /**
     * The value is stored as given, with no null check; a null value makes equals and hashCode
     * throw.
     */
    public KeyHolder(ValueWrapper value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyHolder)) {
            return false;
        }
        KeyHolder keyHolder = (KeyHolder) obj;
        return value.equals(keyHolder.value);
    }

    @Override
    public final int hashCode() {
        return value.inner.hashCode();
    }
}
