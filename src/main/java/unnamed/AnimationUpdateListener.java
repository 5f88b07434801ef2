/*
 * Feeds a ValueAnimator's float value into one of two animated fields of a SeekHintView and
 * redraws the view on every frame. Kind 0 drives the main progress, and any other kind drives the
 * ripple.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SeekHintView view;

    public AnimationUpdateListener(SeekHintView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The getClass calls only force a NullPointerException on a null animator or null
                // value before the cast.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                Float progress = (Float) animatedValue;
                this.view.progress = progress.floatValue();
                // Reaching zero or below also clears view.side, so a finished fade leaves no side
                // set.
                if (progress.floatValue() <= 0.0f) {
                    this.view.side = null;
                }
                this.view.invalidate();
                return;
            default:
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                Float rippleProgress = (Float) animatedValue2;
                this.view.rippleProgress = rippleProgress.floatValue();
                this.view.invalidate();
                return;
        }
    }
}
