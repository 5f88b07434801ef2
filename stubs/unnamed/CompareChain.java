package unnamed;

/** Stands in for Guava's ComparisonChain: the first unequal comparison decides, false before true. */
public final class CompareChain {
    public static final CompareChain ACTIVE = new CompareChain(0);
    public final int result;

    public CompareChain(int result) {
        this.result = result;
    }

    public CompareChain compare(boolean left, boolean right) {
        if (result != 0) {
            return this;
        }
        int compared = Boolean.compare(left, right);
        return compared == 0 ? this : new CompareChain(compared);
    }

    public int result() {
        return result;
    }
}
