package unnamed;

import java.util.List;

/** Stands in for the media engine's track selection override: a track group and the chosen track indices. */
public final class TrackSelectionOverride {
    public final Object group;
    public final List trackIndices;

    public TrackSelectionOverride(Object group, List trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
