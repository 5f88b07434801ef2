package unnamed;

import android.view.View;

import vn.lanlalia.app.player.PlayerActivity;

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
        PlayerActivity player = panel.player;
        if (option.property.option != null) {
            // The style stepper snaps to the option tables, clamps, and shows the panel again.
            new ChangeStyleAction(player, player.args.variants, panel.style).invoke(option.property.option, direction);
            return;
        }
        // The horizontal shift, which the stepper lacks.
        panel.style = SubtitleOptions.step(panel.style, direction);
        player.pendingStyle = panel.style;
        panel.render();
    }
}
