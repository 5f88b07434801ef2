package unnamed;

import android.view.View;

/** Backdrop (0) and close button (1) of the panel: both hide it. */
public final class CloseClickListener implements View.OnClickListener {
    public final PlayerPanel panel;
    public final int kind;

    public CloseClickListener(PlayerPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        panel.hide(true);
    }
}
