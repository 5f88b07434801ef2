package unnamed;

import java.util.List;

/** Stands in for the media engine's legacy subtitle: the time of an event, the cues at a time, the event count, and the index of the next event after a time (-1 when none). */
public interface LegacySubtitle {
    long getEventTime(int index);

    List getCues(long timeUs);

    int getEventTimeCount();

    int getNextEventTimeIndex(long timeUs);
}
