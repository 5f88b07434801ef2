package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** A tap on an episode row hides the panel and plays that episode. */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final PlayerPanel panel;

    public ItemClickListener(PlayerPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        EpisodeEntry entry = (EpisodeEntry) panel.items.get(position);
        panel.hide(true);
        panel.activity.playEpisode(entry.id);
    }
}
