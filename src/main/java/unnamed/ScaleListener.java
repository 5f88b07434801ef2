package unnamed;

import android.view.ScaleGestureDetector;

/** A pinch switches the video between fitting the frame and filling the screen. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final PlayerGestureOverlay overlay;

    public ScaleListener(PlayerGestureOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        overlay.isScaling = true;
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        overlay.host.setZoomed(detector.getScaleFactor() > 1.0f);
    }
}
