/*
 * Work result that always carries the empty data set, compared and hashed by that data and its
 * exact class.
 */
package unnamed;

public final class Failure extends WorkResult {
    public final Data outputData;

    public Failure() {
        Data data = Data.EMPTY;
        this.outputData = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        // Checks the exact runtime class, then delegates to the output data's own equality.
        if (obj != null && Failure.class == obj.getClass()) {
            equals = this.outputData.equals(((Failure) obj).outputData);
            return equals;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes in the class name hash, so other result types holding the same data tend to hash
        // differently.
        return this.outputData.hashCode() + (Failure.class.getName().hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
