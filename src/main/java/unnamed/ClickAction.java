package unnamed;

import android.view.View;

/**
 * A tap or row action picked by kind: 0 a tap on the locked layer shows the lock pill, 1 the pill
 * unlocks, 2 a tap on the gesture view is the player's overlay tap (PlayerTask 3). Subclasses are the
 * option-row actions.
 */
public class ClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        perform();
    }

    public void perform() {
        PlayerGestureOverlay overlay = (PlayerGestureOverlay) target;
        switch (kind) {
            case 0:
                overlay.showUnlockHint();
                break;
            case 1:
                overlay.isBlocked = false;
                overlay.host.controlsLocked = false;
                overlay.hideLockOverlay();
                break;
            default:
                new PlayerTask(overlay.host, 3).run();
                break;
        }
    }
}
