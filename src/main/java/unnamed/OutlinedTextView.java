/*
 * TextView that shows a seek-preview time: bind stores the cue, sets the time text and makes the
 * view visible.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** The seek preview: a thumbnail cue with its time, in a rounded outlined box. */
public final class OutlinedTextView extends TextView {
    public final float cornerRadius;
    public final float strokeWidth;
    public final float textSizePx;
    public ThumbnailCue info;

    public OutlinedTextView(Context context, float cornerRadius, float strokeWidth, float textSizePx) {
        super(context);
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.textSizePx = textSizePx;
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so textSizePx is taken as raw pixels with no
        // density or font scaling.
        setTextSize(0, textSizePx);
        // Radius and stroke width are truncated to whole pixels for the drawable.
        setBackground(DrawableFactory.roundedStroke((int) cornerRadius, -267117545, (int) strokeWidth, -14009809));
    }

    public void bind(ThumbnailCue cue, String time) {
        info = cue;
        setText(time);
        setVisibility(VISIBLE);
    }
}
