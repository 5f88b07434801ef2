package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Hides the controls after a delay; restart begins the delay again. */
public final class ControlsHider {
    public final Runnable hideAction;
    public final long delayMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean active;
    private final Runnable fire = () -> { active = false; run(); };

    public ControlsHider(Runnable hideAction, long delayMs) {
        this.hideAction = hideAction;
        this.delayMs = delayMs;
    }

    private void run() { hideAction.run(); }

    public void restart() {
        handler.removeCallbacks(fire);
        active = true;
        handler.postDelayed(fire, delayMs);
    }

    public void hide() {
        handler.removeCallbacks(fire);
        active = false;
        run();
    }
}
