package unnamed;

/** Stands in for kotlinx's Segment: a numbered block of slots in a linked list, counting its cleaned slots. */
public abstract class LinkedSegment {
    public final long id;
    public LinkedSegment prev;
    public int pointers;
    public int cleaned;

    public LinkedSegment(long id, LinkedSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int getSegmentSize();

    public abstract void fillSlot(int index, ExecutionContext context);

    public void onSlotCleaned() {
        cleaned++;
    }
}
