/*
 * Lays children out left to right in rows, starting a new row when the next child would cross the
 * width, with hGap between children and vGap between rows. onMeasure and onLayout repeat the same
 * wrapping walk, so the rows placed in layout match the height measured.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out in rows, wrapping to a new row when one is full. */
public final class WrapLayout extends ViewGroup {
    public final int hGap;
    public final int vGap;

    public WrapLayout(Context context, int hGap, int vGap) {
        super(context);
        this.hGap = hGap;
        this.vGap = vGap;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int max = MeasureSpec.getSize(widthSpec);
        int x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthSpec, heightSpec);
            // x already includes the gap after the previous child. Example: width 100, hGap 10,
            // children 40 wide: the first leaves x at 50, the second fits (90 ≤ 100) and leaves x
            // at 100, the third wraps. A child wider than the row still goes on an empty row
            // because x is 0.
            if (x > 0 && x + c.getMeasuredWidth() > max) { x = 0; y += rowH + vGap; rowH = 0; }
            x += c.getMeasuredWidth() + hGap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
        // Width is the spec's size whatever the children take; height is the last row's top plus
        // its tallest child.
        setMeasuredDimension(max, y + rowH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the width actually given in layout and the sizes measured before, so rows break
        // where onMeasure broke them only when the laid-out width equals the measured width.
        int max = r - l, x = 0, y = 0, rowH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > 0 && x + c.getMeasuredWidth() > max) { x = 0; y += rowH + vGap; rowH = 0; }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + hGap;
            rowH = Math.max(rowH, c.getMeasuredHeight());
        }
    }
}
