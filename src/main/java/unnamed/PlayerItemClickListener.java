/*
 * Click listener for a variant row in SubtitleSettingsPanel. On click it commits the activity's
 * pending state and then selects the clicked variant by id. Both action values run the same steps.
 */
package unnamed;

import android.view.View;

import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerItemClickListener implements View.OnClickListener {
    public final int action;
    public final TrackInfo item;
    public final SubtitleSettingsPanel holder;

    public PlayerItemClickListener(SubtitleSettingsPanel holder, TrackInfo item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        int action = this.action;

        TrackInfo item = this.item;
        SubtitleSettingsPanel holder = this.holder;
        switch (action) {
            case 0: {
                PlayerActivity player = holder.player;
                String id = item.id;
                id.getClass();
                // A null id fails first with NullPointerException from getClass(). After that,
                // pending state is committed before selectVariant runs.
                player.commitPendingState();
                player.selectVariant(id);
                break;
            }
            default: {
                PlayerActivity player = holder.player;
                String id = item.id;
                id.getClass();
                player.commitPendingState();
                player.selectVariant(id);
            }
        }
    }
}
