// Stands in for the media UI library's overflow animation controller.
package unnamed;

import android.animation.ValueAnimator;

public final class SpinnerController {
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideAnimator = ValueAnimator.ofFloat(1f, 0f);

    public void reset() {
        showAnimator.cancel();
        hideAnimator.cancel();
    }
}
