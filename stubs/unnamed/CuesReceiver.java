package unnamed;

/** Stands in for the media engine's receiver of timed cues. */
public interface CuesReceiver {
    void b(CuesWithTiming cues);
}
