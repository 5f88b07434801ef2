package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SeekHintView view;

    public AnimationUpdateListener(SeekHintView seekHintView, int i) {
        this.kind = i;
        this.view = seekHintView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                Float f = (Float) animatedValue;
                this.view.progress = f.floatValue();
                if (f.floatValue() <= 0.0f) {
                    this.view.side = null;
                }
                this.view.invalidate();
                return;
            default:
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                Float f2 = (Float) animatedValue2;
                this.view.rippleProgress = f2.floatValue();
                this.view.invalidate();
                return;
        }
    }
}
