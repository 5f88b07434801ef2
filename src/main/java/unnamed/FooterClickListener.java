package unnamed;

import android.view.View;

/** The panel's footer: 0 resets the style, 1 applies it and closes the panel. */
public final class FooterClickListener implements View.OnClickListener {
    public final SubtitleSettingsPanel panel;
    public final int kind;

    public FooterClickListener(SubtitleSettingsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Action 14 puts the standard style in use; the panel then shows it.
            panel.player.pendingStyle = null;
            new PlayerActionSupplier(panel.player, 14).invoke();
            panel.player.showSettingsPanel();
        } else {
            panel.player.commitPendingState();
            panel.player.closeMenus();
        }
    }
}
