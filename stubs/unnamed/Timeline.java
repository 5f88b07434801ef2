package unnamed;

import java.util.Objects;

/** Stands in for the media engine's timeline: windows and periods. EMPTY has none. */
public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyMediaTimeline();

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int index, Period period, boolean setIds);

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /** The index of the period with this uid, or -1. */
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < getPeriodCount(); i++) {
            if (Objects.equals(getPeriod(i, new Period(), true).uid, uid)) {
                return i;
            }
        }
        return -1;
    }
}
