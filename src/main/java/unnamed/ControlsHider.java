package unnamed;

import android.os.Handler;

/**
 * Hides the controls after a delay; restart begins the delay again. The hide action is posted on
 * the player's handler itself, so removing it there cancels the delay. active is whether the
 * controls show; the player sets it as it shows and hides them.
 */
public final class ControlsHider {
    public final Handler handler;
    public final Runnable hideAction;
    public final long delayMs;
    public boolean active;

    public ControlsHider(Handler handler, Runnable hideAction, long delayMs) {
        this.handler = handler;
        this.hideAction = hideAction;
        this.delayMs = delayMs;
    }

    public void restart() {
        handler.removeCallbacks(hideAction);
        active = true;
        handler.postDelayed(hideAction, delayMs);
    }

    public void hide() {
        handler.removeCallbacks(hideAction);
        hideAction.run();
    }
}
