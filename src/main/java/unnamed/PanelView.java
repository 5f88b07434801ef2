/*
 * LinearLayout that keeps the PlayerPanel it belongs to, so code holding the view can reach its
 * panel.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** The panel's sliding column. */
public final class PanelView extends LinearLayout {
    public final PlayerPanel owner;

    public PanelView(PlayerPanel owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
