/*
 * A WebView that still runs the base touch and click handling but returns false from both, so each
 * touch event and click is reported as not handled.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchlessWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }

    public TouchlessWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
