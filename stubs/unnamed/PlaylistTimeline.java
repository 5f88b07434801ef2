package unnamed;

import java.util.ArrayList;

/** Stands in for the media engine's playlist timeline: the holders' timelines one after another. */
public final class PlaylistTimeline extends MediaTimeline {
    public final ArrayList holders;
    public final ShuffleSequence shuffleOrder;

    public PlaylistTimeline(ArrayList holders, ShuffleSequence shuffleOrder) {
        this.holders = new ArrayList(holders);
        this.shuffleOrder = shuffleOrder;
    }

    @Override
    public int getWindowCount() {
        int count = 0;
        for (Object holder : holders) {
            count += ((SourceHolder) holder).source.maskedTimeline.timeline.getWindowCount();
        }
        return count;
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Object holder : holders) {
            count += ((SourceHolder) holder).source.maskedTimeline.timeline.getPeriodCount();
        }
        return count;
    }

    /**
     * Hands back the child timeline's period unchanged in this stub, unlike the library's
     * concatenated timeline, which also adds the child's first window index to windowIndex and,
     * with setIds, wraps the period uid with the child's uid.
     */
    @Override
    public Period getPeriod(int index, Period period, boolean setIds) {
        for (Object holder : holders) {
            MediaTimeline timeline = ((SourceHolder) holder).source.maskedTimeline.timeline;
            if (index < timeline.getPeriodCount()) {
                return timeline.getPeriod(index, period, setIds);
            }
            index -= timeline.getPeriodCount();
        }
        throw new IndexOutOfBoundsException();
    }
}
