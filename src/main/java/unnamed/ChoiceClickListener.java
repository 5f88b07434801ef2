package unnamed;

import android.view.View;

/** An overlay button's tap: runs its action and keeps the controls up a while longer. */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Action2 action;
    public final PlayerOverlay overlay;

    public ChoiceClickListener(int kind, Action2 action, PlayerOverlay overlay) {
        this.kind = kind;
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
        overlay.host.scheduleControlsHide();
    }
}
