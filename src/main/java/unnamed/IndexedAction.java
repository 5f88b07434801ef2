package unnamed;

import vn.lanlalia.app.player.PlayerActivity;

/** Player actions by kind: 7 the cache-ahead finished, 8 pick a source from the list. */
public final class IndexedAction extends ClickAction {
    public final TrackInfo track;

    public IndexedAction(int kind, PlayerActivity activity) {
        this(kind, activity, null);
    }

    public IndexedAction(int kind, PlayerActivity activity, TrackInfo track) {
        super(activity, kind);
        this.track = track;
    }

    @Override
    public void perform() {
        PlayerActivity activity = (PlayerActivity) target;
        if (kind == 8) {
            // A source row picks the variant as the quality tab's rows do.
            new PlayerItemClickListener(activity.asidePanel, track, 0).onClick(null);
        } else {
            activity.updateBoostText();
        }
    }
}
