package unnamed;

import android.animation.ValueAnimator;

/** Feeds a ring animation into the view: 0 the looping phase, 1 the "+N" flash. */
public final class PhaseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressRingView view;
    public final int kind;

    public PhaseUpdateListener(ProgressRingView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) view.phase = value; else view.flashProgress = value;
        view.invalidate();
    }
}
