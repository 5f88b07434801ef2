/*
 * Produces a sequence of string ids, optionally prefixed, that advances by a fixed step on each
 * generateNewId2 call.
 */
package unnamed;

public final class IdGenerator {
    public final String prefix;
    public final int start;
    public final int step;
    public String fullId;
    public int currentValue;
    public IdGenerator(int start, int step) {
        this(Integer.MIN_VALUE, start, step);
    }
    public IdGenerator(int prefixId, int start, int step) {
        // A prefixId of Integer.MIN_VALUE means no prefix; otherwise prefix 7 gives ids such as
        // "7/1".
        this.prefix = prefixId != Integer.MIN_VALUE ? prefixId + "/" : "";
        this.start = start;
        this.step = step;
        this.currentValue = Integer.MIN_VALUE;
        this.fullId = "";
    }

    public final void generateNewId2() {
        int current = this.currentValue;
        // Integer.MIN_VALUE marks that no id exists yet. With start 1 and step 2 the ids are 1, 3,
        // 5.
        this.currentValue = current == Integer.MIN_VALUE ? this.start : current + this.step;
        this.fullId = this.prefix + this.currentValue;
    }

    public final void ensureGenerated() {
        if (this.currentValue == Integer.MIN_VALUE) {
            DebugLog.error("generateNewId() must be called before retrieving ids.");
        }
    }
}
