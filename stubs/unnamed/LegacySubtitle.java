package unnamed;

import java.util.List;

/** Stands in for the media engine's legacy subtitle: r the time of event i, A the cues at a time, I the event count, i the index of the next event after a time (-1 when none). */
public interface LegacySubtitle {
    long r(int index);

    List A(long timeUs);

    int I();

    int i(long timeUs);
}
