package unnamed;

/** Stands in for the media engine's receiver of timed cues. */
public interface m21 {
    void b(h20 cues);
}
