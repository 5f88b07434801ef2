/*
 * Ranks a track choice by whether the renderer supports its format, then by the lowest selection
 * flag bit, chaining both comparisons through CompareChain.
 */
package unnamed;

public final class SelectionRank implements Comparable {
    public final boolean hasFlag;
    public final boolean isAllowed;

    public SelectionRank(TrackFormat format, int formatSupport) {
        this.hasFlag = (format.selectionFlags & 1) != 0;
        this.isAllowed = RendererSupport.isFormatSupported(formatSupport, false);
    }

    @Override
    public final int compareTo(Object obj) {
        SelectionRank other = (SelectionRank) obj;
        // hasFlag is compared only when both sides have the same isAllowed.
        return CompareChain.ACTIVE.compare(this.isAllowed, other.isAllowed).compare(this.hasFlag, other.hasFlag).result();
    }
}
