/*
 * Immutable value made of a supported flag, an index, a Range and a Rational step, compared,
 * hashed and printed over all four fields.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class EvCompValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    public EvCompValue(boolean supported, int index, Range range, Rational step) {
        super();
        // Calling getClass makes a null range or step throw here instead of failing later in
        // hashCode.
        range.getClass();
        step.getClass();
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof EvCompValue) {
                if (this.supported != ((EvCompValue) other).supported) {
                    return false;
                }

                if (this.index != ((EvCompValue) other).index) {
                    return false;
                }

                // Range and step are compared through Equality.areEqual, after the two primitive
                // fields.
                if (!Equality.areEqual(this.range, ((EvCompValue) other).range)) {
                    return false;
                }

                if (!Equality.areEqual(this.step, ((EvCompValue) other).step)) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, starting from the flag;
        // Errors.hashStep receives the index, the running value and 31, then range and step are
        // added in turn.
        int supportedHash = Boolean.hashCode(this.supported) * 31;
        int indexHash = Errors.hashStep(this.index, supportedHash, 31);
        int rangeHash = (this.range.hashCode() + indexHash) * 31;
        return this.step.hashCode() + rangeHash;
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
