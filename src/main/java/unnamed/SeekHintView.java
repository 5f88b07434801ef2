/*
 * Draws a translucent seek hint over one half of the player: a large circle clipped from the left
 * or right edge, an expanding ripple, three chevron arrows that light up in turn, and a text
 * label. Nothing is drawn until side is set. progress scales every alpha, so startFadeOut
 * animating it to zero fades the whole hint, while rippleProgress drives the ripple and the arrow
 * sequence.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

import vn.lanlalia.app.player.PlayerActivity;

public final class SeekHintView extends View {
    public final float density;
    public final Paint overlayPaint;
    public final Paint ripplePaint;
    public final Paint arrowPaint;
    public final Paint textPaint;
    public final Path clipPath;
    public final Path arrowPath;
    public Side side;
    public String label;
    public float progress;
    public float rippleProgress;
    public float rippleX;
    public float rippleY;
    public ValueAnimator fadeAnimator;
    public ValueAnimator pulseAnimator;

    /**
     * The view is neither clickable nor focusable, so touches pass to the views beneath it.
     * rippleProgress starts at 1, which leaves the ripple fully transparent until it is reset.
     */
    public SeekHintView(PlayerActivity activity, FontProvider fontManager) {
        super(activity);
        this.density = this.getResources().getDisplayMetrics().density;
        this.label = "";
        this.rippleProgress = 1.0F;
        this.overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-724243);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, this.getResources().getDisplayMetrics()));
        paint.setTypeface(fontManager.getTypeface(700));
        paint.setShadowLayer(4.0F, 0.0F, 1.0F, -872415232);
        this.textPaint = paint;
        this.clipPath = new Path();
        this.arrowPath = new Path();
        this.setClickable(false);
        this.setFocusable(false);
    }

    public final void startFadeOut() {
        if (this.side != null) {
            ValueAnimator fadeAnimator = this.fadeAnimator;
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }

            // The animation starts from the current progress rather than from 1, so a fade begun
            // mid-animation continues without a jump. Storing it in fadeAnimator lets the next
            // call cancel it.
            ValueAnimator pulseAnimator = ValueAnimator.ofFloat(this.progress, 0.0F);
            pulseAnimator.setDuration(220L);
            pulseAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
            pulseAnimator.start();
            this.fadeAnimator = pulseAnimator;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (this.side != null) {
            float width = (float) this.getWidth();
            float height = (float) this.getHeight();
            // A zero-sized view would give a zero radius and an empty clip, so drawing is skipped
            // until layout gives the view a size.
            if (!(width <= 0.0F) && !(height <= 0.0F)) {
                boolean left = this.side == Side.LEFT;
                // With width 400 and height 800, radius is max(248, 600) = 600. On the left the
                // centre sits at 160 - 600 = -440, so the circle's right edge lands at 0.4 of the
                // width; on the right it is mirrored to start at 0.6.
                float radius = Math.max(width * (float) 0.62, height * (float) 0.75);
                float centerX = left ? width * (float) 0.4 - radius : width * (float) 0.6 + radius;
                float centerY = height / (float) 2;
                Path clipPath = this.clipPath;
                clipPath.reset();
                clipPath.addCircle(centerX, centerY, radius, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(clipPath);
                // At full progress the overlay alpha is 46 of 255. The ripple below fades as
                // rippleProgress rises, reaching alpha 0 and 80% of the radius at 1.
                int color = Color.argb((int) (46.0F * this.progress), 255, 255, 255);
                this.overlayPaint.setColor(color);
                canvas.drawRect(0.0F, 0.0F, width, height, this.overlayPaint);
                color = Color.argb((int) ((1.0F - this.rippleProgress) * (64.0F * this.progress)), 255, 255, 255);
                this.ripplePaint.setColor(color);
                canvas.drawCircle(this.rippleX, this.rippleY, this.rippleProgress * radius * (float) 0.8, this.ripplePaint);
                // Restoring here keeps the arrows and label outside the circle clip.
                canvas.restore();
                int iconCount = 3;
                float space = (float) 15 * this.density;
                float arrowStartX = width * (left ? (float) 0.18 : (float) 0.82);
                float arrowY = centerY - (float) 14 * this.density;
                float arrowHalfWidth = this.density * (float) 7;

                // Arrows light up one after another, pointing towards the seek direction
                for (int alpha = 0; alpha < iconCount; ++alpha) {
                    // On the left the index counts from the rightmost arrow, so the lit sequence
                    // runs leftward. With rippleProgress 0.5, indices 0, 1 and 2 get 1, 0.5 and 0.
                    // An unlit arrow still keeps 35% alpha, about 89 at full progress.
                    int iconIndex = left ? iconCount - alpha - 1 : alpha;
                    float iconProgress = MathUtils.clamp(this.rippleProgress * (float) iconCount - (float) iconIndex, 0.0F, 1.0F);
                    int alpha2 = Color.argb((int) ((iconProgress * 0.65F + 0.35F) * (255.0F * this.progress)), 244, 242, 237);
                    this.arrowPaint.setColor(alpha2);
                    // The arrows sit one space left of arrowStartX, at it, and one space right, 15
                    // dp apart.
                    float centerX2 = arrowStartX + (float) (alpha - 1) * space;
                    Path path = this.arrowPath;
                    path.reset();
                    // Each arrow is a filled triangle 14 dp wide and tall whose tip points outward
                    // toward the seek side.
                    if (left) {
                        this.arrowPath.moveTo(centerX2 + arrowHalfWidth, arrowY - arrowHalfWidth);
                        this.arrowPath.lineTo(centerX2 - arrowHalfWidth, arrowY);
                        this.arrowPath.lineTo(centerX2 + arrowHalfWidth, arrowY + arrowHalfWidth);
                    } else {
                        this.arrowPath.moveTo(centerX2 - arrowHalfWidth, arrowY - arrowHalfWidth);
                        this.arrowPath.lineTo(centerX2 + arrowHalfWidth, arrowY);
                        this.arrowPath.lineTo(centerX2 - arrowHalfWidth, arrowY + arrowHalfWidth);
                    }

                    this.arrowPath.close();
                    canvas.drawPath(this.arrowPath, this.arrowPaint);
                }

                int alpha = (int) (255.0F * this.progress);
                this.textPaint.setAlpha(alpha);
                // The label is centred under the middle arrow, 18 dp below centre, while the
                // arrows sit 14 dp above it.
                canvas.drawText(this.label, arrowStartX, centerY + (float) 18 * this.density, this.textPaint);
            }
        }
    }
}
