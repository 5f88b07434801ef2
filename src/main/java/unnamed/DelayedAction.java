package unnamed;

import android.view.View;

/** Hides one gesture feedback view, by kind: 0 double-tap seek hint, 1 and 2 level panel, 3 speed hint and lock pill. */
public final class DelayedAction implements Runnable {
    public final PlayerGestureOverlay overlay;
    public final int kind;

    public DelayedAction(PlayerGestureOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The double-tap hint fades, and the next double tap starts a new count.
                overlay.seekOverlay.startFadeOut();
                overlay.seekState.side = null;
                overlay.seekState.seconds = 0;
                break;
            case 1:
            case 2: overlay.volumePanel.setVisibility(View.GONE); break;
            default: overlay.speedHint.setVisibility(View.GONE); overlay.lockHintPill.setVisibility(View.GONE); break;
        }
    }
}
