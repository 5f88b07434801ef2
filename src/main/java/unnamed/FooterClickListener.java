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
            panel.style = SubtitleStyle.DEFAULT;
            panel.player.pendingDecoderInfo = panel.style;
            panel.render();
        } else {
            panel.player.commitPendingState();
            panel.player.closeMenus();
        }
    }
}
