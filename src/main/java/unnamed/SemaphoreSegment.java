/*
 * One segment in a linked chain of fixed-size slot arrays. fillSlot does not store its element: it
 * marks the slot CANCELLED and then calls onSlotCleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

@SuppressWarnings("NotNullFieldNotInitialized")
public final class SemaphoreSegment extends LinkedSegment {

    /**
     * Sized to SEGMENT_SIZE, the same value getSegmentSize reports, so indices 0 to SEGMENT_SIZE -
     * 1 are valid.
     */
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getSegmentSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void fillSlot(int index, ExecutionContext element) {
        slots.set(index, SemaphoreConstants.CANCELLED);

        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }
}
