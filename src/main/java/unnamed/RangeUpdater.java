/*
 * Tracks the earliest timestamp seen and forwards each range to a tracker. The earliest field must
 * be set before the first update, and a null now leaves it unchanged.
 */
package unnamed;

import java.util.Objects;

public final class RangeUpdater {
    public TimeStamp earliest;
    public TrackPointer tracker;

    public final void update(TimeRange range, TimeSource source) {
        TimeStamp now = source.now();
        TimeStamp ts = this.earliest;
        Objects.requireNonNull(ts);
        if (now != null && now.compareTo(ts) < 0) {
            ts = now;
        }
        this.earliest = ts;
        this.tracker.record(range, source);
    }
}
