package unnamed;

import java.util.List;

/** One "Dialogue" or "Comment" line of an SSA/ASS events section, split into its fields. */
public final class SubtitleEvent {
    public final String kind;
    public final List fields;

    public SubtitleEvent(String kind, List fields) {
        this.kind = kind;
        this.fields = fields;
    }
}
