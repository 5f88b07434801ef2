/*
 * Draws a rounded level bar: a full-width track in one colour, then a fill from the left edge in a
 * second colour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/** A thin level bar, filled to progress (0..1). */
public final class ProgressBarView extends View {
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressBarView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as corner radius makes both ends semicircular.
        float r = getHeight() / 2f;
        paint.setColor(0x40FFFFFF);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), r, r, paint);
        paint.setColor(-1458097);
        // Example: progress 0.25 on a 200 px wide view fills 50 px.
        canvas.drawRoundRect(0, 0, getWidth() * progress, getHeight(), r, r, paint);
    }
}
