package unnamed;

import android.view.View;

/** The minus and plus buttons of a stepped subtitle setting. */
public final class StepClickListener implements View.OnClickListener {
    public final int direction;
    public final int kind;
    public final SubtitleSettingsPanel panel;
    public final StepOption option;

    public StepClickListener(int direction, int kind, SubtitleSettingsPanel panel, StepOption option) {
        this.direction = direction;
        this.kind = kind;
        this.panel = panel;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        panel.style = SubtitleOptions.step(panel.style, option, direction);
        panel.player.pendingDecoderInfo = panel.style;
        panel.render();
    }
}
