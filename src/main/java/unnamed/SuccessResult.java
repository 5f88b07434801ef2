/*
 * Work result whose output data is always Data.EMPTY, since the only constructor sets it. Two
 * results are equal only when both are exactly this class and their output data is equal. The hash
 * adds the data's hash to 31 times the hash of the class name.
 */
package unnamed;

/**
 * A successful result carrying output data.
 */
public final class SuccessResult extends WorkResult {

    public final Data outputData;

    /**
     * Constructs a successful result with empty output data.
     */
    public SuccessResult() {
        super();
        outputData = Data.EMPTY;
    }

    @Override
    public String toString() {
        return "Success {" + "mOutputData=" + outputData + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o != null && SuccessResult.class == o.getClass()) {
            SuccessResult that = (SuccessResult) o;
            return outputData.equals(that.outputData);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return 31 * SuccessResult.class.getName().hashCode() + outputData.hashCode();
    }
}
