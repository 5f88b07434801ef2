package unnamed;

import java.util.Comparator;

/** Comparators by kind. Kind 11: thumbnail cues by start time. */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((ThumbnailCue) a).startMs, ((ThumbnailCue) b).startMs);
    }
}
