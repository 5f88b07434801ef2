/*
 * Handles touches on the gesture view. A confirmed single tap becomes the touch view's click, so
 * its click listener runs. A double tap adds one seek step on its side of the view. A long press
 * plays at 2× when the request allows it, keeping the earlier speed. While the overlay is blocked,
 * double taps and long presses do nothing.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Taps on the player: a double tap seeks on its side, a long press plays at 2×. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final PlayerGestureOverlay overlay;

    public GestureListener(PlayerGestureOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming every touch here is what lets GestureDetector go on to deliver the tap,
        // double-tap and long-press callbacks.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        overlay.touchView.performClick();
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (overlay.isBlocked) return false;
        Side side = e.getX() < overlay.touchView.getWidth() / 2f ? Side.LEFT : Side.RIGHT;
        PlaybackRequest args = overlay.host.args;
        // With no request, the step is 10 seconds; three taps on the right then add up to 30.
        int step = args != null ? args.gestures.seekStepSec : 10;
        // Taps on the same side add up from where the first one started; the other side starts anew.
        SeekState state = overlay.seekState;
        if (state.side != side) {
            state.side = side;
            state.seconds = 0;
            state.startPosition = overlay.host.player.getCurrentPosition();
        }
        state.seconds += side == Side.LEFT ? -step : step;
        PlayerGestureOverlay.applySeek(overlay, side, state.seconds, e.getX(), e.getY());
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        PlaybackRequest args = overlay.host.args;
        if (overlay.isBlocked || args == null || !args.gestures.holdSpeed || overlay.speedBoosted) return;
        PlaybackEngine engine = overlay.host.player;
        // The speed before the boost is kept in normalSpeed; the speedBoosted check above stops a
        // second long press from overwriting it with 2.
        overlay.normalSpeed = engine.playbackParams().speed;
        engine.setPlaybackSpeed(2.0f);
        overlay.speedBoosted = true;
        overlay.speedHint.setText(TimeFormat.formatValue(2.0f));
        overlay.speedHint.setVisibility(View.VISIBLE);
    }
}
