/*
 * Carries what the subtitle panel renders, fixed at construction: whether subtitles are switched
 * on, whether an external info track and any subtitle source exist, the selectable quality streams
 * with the current label, and the selected stream's id; buildSubtitleInfo in the player fills it
 * from the play request.
 */
package unnamed;

import java.util.List;

/** What the subtitle panel shows: subtitle availability and the quality streams. */
public final class SubtitleTrackState {
    public final boolean introAccepted;
    public final boolean hasExternalSubtitles;
    public final boolean hasSubtitles;
    public final List<TrackInfo> streams;
    public final String currentLabel;
    public final String selectedStreamId;

    public SubtitleTrackState(boolean introAccepted, boolean hasExternalSubtitles, boolean hasSubtitles, List<TrackInfo> streams, String currentLabel, String selectedStreamId) {
        this.introAccepted = introAccepted;
        this.hasExternalSubtitles = hasExternalSubtitles;
        this.hasSubtitles = hasSubtitles;
        this.streams = streams;
        this.currentLabel = currentLabel;
        this.selectedStreamId = selectedStreamId;
    }
}
