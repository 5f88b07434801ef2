/*
 * Sample table for one track, held as parallel arrays of offsets, sizes, timestamps and flags. It
 * answers lookups for the sample at or before a time, or at or after a time. When timestamps are
 * not in ascending order, sortedIndices must list the sample indices in ascending timestamp order,
 * and both lookups binary-search through that permutation. Sorted tables go to ChannelMaskMapper
 * helpers instead.
 */
package unnamed;

public final class SampleIndex {
    public final SampleTrack track;
    public final long[] offsets;
    public final int[] sizes;
    public final int sampleCount;
    public final int maxSampleSize;
    public final long[] timestamps;
    public final int[] flags;
    public final boolean timestampsSorted;
    public final int[] sortedIndices;
    public final long durationUs;

    public SampleIndex(SampleTrack track, long[] offsets, int[] sizes, int maxSampleSize, long[] timestamps, int[] flags, int[] sortedIndices, boolean timestampsSorted, long durationUs, int sampleCount) {
        // All four arrays must have the same length; otherwise checkArgument fails before any
        // field is set.
        Checks.checkArgument(sizes.length == timestamps.length);
        Checks.checkArgument(offsets.length == timestamps.length);
        Checks.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSampleSize = maxSampleSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timestampsSorted = timestampsSorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        if (flags.length > 0) {
            // Bit 29 (value 536870912) is ORed into the last sample's flags. This changes the
            // array the caller passed in. An empty table is left unchanged.
            flags[flags.length - 1] |= 536870912;
        }
    }

    /**
     * Returns the index of the last sample whose timestamp is at or before timeUs, or -1 when the
     * table is empty or every timestamp is later. Example for the unsorted path: with timestamps
     * [0, 40, 20], sortedIndices [0, 2, 1] and timeUs 30, the search stops at position 1 and
     * returns sample 2.
     */
    public final int findEarlierSyncSample(long timeUs) {
        long[] timestamps = this.timestamps;
        if (timestamps.length > 0) {
            if (this.timestampsSorted) {
                return ChannelMaskMapper.floorIndex(timestamps, timeUs, false);
            }
            int[] sortedIndices = this.sortedIndices;
            int left = 0;
            int right = sortedIndices.length - 1;
            int lo = -1;
            // last position whose timestamp is not after timeUs
            while (left <= right) {
                // Computing the midpoint as left plus half the gap avoids the int overflow that
                // (left + right) / 2 could hit.
                int mid = (right - left) / 2 + left;
                if (timestamps[sortedIndices[mid]] <= timeUs) {
                    left = mid + 1;
                    lo = mid;
                } else {
                    right = mid - 1;
                }
            }
            if (lo == -1) {
                return -1;
            }
            long value = timestamps[sortedIndices[lo]];
            // On an exact hit the search moves back to the first of the equal timestamps. Example:
            // with sorted times 10, 20, 20, 30 and timeUs 20, the search ends at position 2 and
            // walks back to position 1.
            if (value == timeUs) {
                while (lo > 0 && timestamps[sortedIndices[lo - 1]] == value) {
                    lo--;
                }
            }
            return sortedIndices[lo];
        }
        return -1;
    }

    /**
     * Returns the index of the first sample whose timestamp is at or after timeUs, or -1 when the
     * table is empty or every timestamp is earlier; sorted tables go to ceilIndex.
     */
    public final int findLaterSyncSample(long timeUs) {
        long[] timestamps = this.timestamps;
        if (timestamps.length > 0) {
            if (this.timestampsSorted) {
                return ChannelMaskMapper.ceilIndex(timestamps, timeUs, true);
            }
            int[] sortedIndices = this.sortedIndices;
            int right = sortedIndices.length - 1;
            int left = 0;
            int lo = -1;
            // first position whose timestamp is not before timeUs
            while (left <= right) {
                int mid = (right - left) / 2 + left;
                if (timestamps[sortedIndices[mid]] >= timeUs) {
                    right = mid - 1;
                    lo = mid;
                } else {
                    left = mid + 1;
                }
            }
            if (lo == -1) {
                return -1;
            }
            long value = timestamps[sortedIndices[lo]];
            // On an exact hit the search moves forward to the last of the equal timestamps.
            // Example: with sorted times 10, 20, 20, 30 and timeUs 20, the search stops at
            // position 1 and advances to position 2.
            if (value == timeUs) {
                while (lo < sortedIndices.length - 1 && timestamps[sortedIndices[lo + 1]] == value) {
                    lo++;
                }
            }
            return sortedIndices[lo];
        }
        return -1;
    }
}
