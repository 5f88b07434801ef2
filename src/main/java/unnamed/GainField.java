/*
 * Immutable value holding a gain with a name and an originator code, decoded from a packed int.
 * Equality and hashing use all three fields, with the gain compared through Float.compare.
 */
package unnamed;

public final class GainField {
    public final float gain;
    public final int name;
    public final int originator;

    public GainField(float gain, int name, int originator) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    // Bits 13-15 hold the name, 10-12 the originator, 9 the sign and 0-8 the gain in tenths.
    public static GainField decode(int bits) {
        int name = (bits >> 13) & 7;
        // A name of 0 means no field is present, so null is returned.
        if (name == 0) {
            return null;
        }
        int sign = (bits & 0x200) != 0 ? -1 : 1;
        // For example, bits 0x2000 | 0x200 | 25 give name 1, originator 0, negative sign and a
        // gain of -2.5.
        return new GainField((bits & 511) * sign / 10.0f, name, (bits >> 10) & 7);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField gainField = (GainField) obj;
        return this.name == gainField.name && this.originator == gainField.originator && Float.compare(this.gain, gainField.gain) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.gain) + (((this.name * 31) + this.originator) * 31);
    }

    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + '}';
    }
}
