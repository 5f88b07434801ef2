package unnamed;

/** Stands in for the media engine's receiver of timed cues. */
public interface CuesReceiver {
    void accept(CuesWithTiming cues);
}
