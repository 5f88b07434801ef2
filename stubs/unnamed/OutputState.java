package unnamed;

/** Stands in for the media engine's final shader stage: the output format, refreshed after a change. */
public class OutputState {
    public TrackFormat format;

    public void refresh() {
    }
}
