package unnamed;

import android.view.View;

/**
 * An overlay button's tap: keeps the controls up a while longer, then runs its action. A menu
 * action cancels that hide again, so the controls stay up while its list is open.
 */
public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;
    public final PlayerOverlay overlay;

    public ChoiceClickListener(int kind, Function0 action, PlayerOverlay overlay) {
        this.kind = kind;
        this.action = action;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        overlay.host.scheduleControlsHide();
        action.invoke();
    }
}
