package unnamed;

import java.util.ArrayList;

/** Stands in for AndroidX RecyclerView's item animator base: the change duration, the finished listeners and the per-holder finish signal. */
public abstract class BaseItemAnimator {
    public long changeDuration = 250;
    public final ArrayList listeners = new ArrayList();
    /** Told of each holder whose animation finished (RecyclerView's own listener). */
    public Consumer listener;

    public abstract void endAnimation(ItemHolder holder);

    public abstract void runPendingAnimations();

    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, ViewPosition from, ViewPosition to);

    public abstract boolean hasPendingAnimations();

    public final void dispatchAnimationFinished(ItemHolder holder) {
        if (listener != null) {
            listener.accept(holder);
        }
    }
}
