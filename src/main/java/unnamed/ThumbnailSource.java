/*
 * Finds the seek-preview cue for a playback position by scanning its cues in list order.
 */
package unnamed;

import java.util.List;

/** Seek thumbnails: the cue that covers a position. */
public final class ThumbnailSource {
    public final List<ThumbnailCue> cues;

    public ThumbnailSource(List<ThumbnailCue> cues) {
        this.cues = cues;
    }

    public ThumbnailCue frameAt(long positionMs) {
        // Each cue covers startMs up to but not including endMs; the first covering cue wins, and
        // null means no thumbnail.
        for (ThumbnailCue cue : cues) if (positionMs >= cue.startMs && positionMs < cue.endMs) return cue;
        return null;
    }
}
