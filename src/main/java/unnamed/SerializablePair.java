/*
 * Pair of two final, nullable values that compares, hashes and prints by both parts and can be
 * serialized.
 */
package unnamed;

import java.io.Serializable;

public final class SerializablePair implements Serializable {
    public final Object first;
    public final Object second;

    public SerializablePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerializablePair)) {
            return false;
        } else {
            SerializablePair pair = (SerializablePair) other;
            // Parts are compared in order with Equality.areEqual; the second is checked only when
            // the first matches.
            if (!Equality.areEqual(this.first, pair.first)) {
                return false;
            } else {
                return Equality.areEqual(this.second, pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        // A null part contributes 0, so the result is 31 times the first hash plus the second:
        // hashes 1 and 2 give 33, and two nulls give 0.
        int secondHash = 0;
        int hash;
        if (firstValue == null) {
            hash = secondHash;
        } else {
            hash = firstValue.hashCode();
        }

        hash *= 31;
        Object secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }

        return hash + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
