/*
 * Adapts the panel's items list to a ListView: count and positions come straight from panel.items,
 * and each row is a TextView made by the panel and recoloured on every bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/** The panel's episode rows; the one whose id is the panel's filter is highlighted. */
public final class ItemAdapter extends BaseAdapter {
    public final PlayerPanel panel;

    public ItemAdapter(PlayerPanel panel) {
        this.panel = panel;
    }

    @Override public int getCount() { return panel.items.size(); }

    @Override public Object getItem(int position) { return panel.items.get(position); }

    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EpisodeEntry entry = (EpisodeEntry) panel.items.get(position);
        // Compared with equals, so a null filter never highlights a row.
        boolean current = entry.id.equals(panel.filter);
        // A recycled TextView is reused, so text, colour and padding are all set again below;
        // otherwise a row that was highlighted could keep that colour.
        TextView view = convertView instanceof TextView ? (TextView) convertView : panel.createText(15.0f, 600, -724243, "");
        view.setText(entry.title);
        view.setTextColor(current ? -1458097 : -724243);
        view.setPadding(panel.dp(8), panel.dp(12), panel.dp(8), panel.dp(12));
        return view;
    }
}
