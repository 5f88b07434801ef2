package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stands in for DefaultItemAnimator's change listener: at the end it resets the view and reports the holder finished (kind 0 old holder, else new). */
public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final SlideItemAnimator animator;
    public final ChangeInfo info;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimationListener(SlideItemAnimator animator, ChangeInfo info, ViewPropertyAnimator animation, View view, int kind) {
        this.animator = animator;
        this.info = info;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    /**
     * Unlike DefaultItemAnimator's change listener, no onAnimationStart reports the change
     * starting, and the finish report carries no old-or-new flag.
     */
    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        ItemHolder holder = kind == 0 ? info.oldHolder : info.newHolder;
        animator.dispatchAnimationFinished(holder);
        animator.persistentRemovals.remove(holder);
        animator.dispatchFinishedWhenIdle();
    }
}
