/*
 * Draws a seek bar as a tapering track with a handle in a reserved area on its left, using scale
 * to set minimum sizes. draw takes the canvas width and height, progress and buffered values used
 * as fractions of the track, an animation phase and a focus flag. It outlines the track, paints
 * glow, fill, sheen, ticks and edge dots, then the handle, then a pulsing marker at the progress
 * point. Paints, paths and the rect are reused across calls, so each step sets the shader, colour
 * and stroke it needs first.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class SliderPainter {
    public final float scale;

    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path clipPath;
    public final Path handlePath;
    public final RectF rect;
    public final Paint shadowPaint;
    public final Paint textPaint;

    public SliderPainter(float scale) {
        this.scale = scale;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        this.clipPath = new Path();
        this.handlePath = new Path();
        this.rect = new RectF();
        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(1944698959);
        this.shadowPaint = paint2;
        Paint paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint3.setColor(-1);
        paint3.setTextAlign(Paint.Align.CENTER);
        this.textPaint = paint3;
    }

    // Width reserved on the left for the handle, clamped to the scaled range
    public final float measureInset(float height) {
        // For example, with scale 2 and height 20, 20 × 3.4 = 68 is below the 92 minimum, so the
        // inset is 92.
        return MathUtils.clamp(height * 3.4f, this.scale * 46.0f, this.scale * 90.0f);
    }

    public final void draw(Canvas canvas, float width, float f2, float progress, float buffered, float phase, boolean focused) {
        // f6 is the vertical centre, and every shape below is mirrored around it.
        float f6 = f2 / 2.0f;
        float measureInset = measureInset(f2);
        float trackWidth = width - measureInset;
        // A track narrower than 30 scaled units draws nothing at all, handle included.
        if (!(trackWidth < 30.0f * this.scale)) {
            float startHalfHeight = 0.27f * f2;
            // The tip is 7% of the track, capped at 2.2 heights. For example, a track of 400 and
            // height 20 give min(28, 44) = 28.
            float tipLength = Math.min(trackWidth * 0.07f, 2.2f * f2);
            float tipStart = width - tipLength;
            float tipHalfHeight = startHalfHeight * 0.3f;
            // Track outline: full height at the start, narrowing to a point at the end
            Path path = this.clipPath;
            path.reset();
            path.moveTo(measureInset, f6 - startHalfHeight);
            path.lineTo(tipStart, f6 - tipHalfHeight);
            path.lineTo(width, f6);
            path.lineTo(tipStart, f6 + tipHalfHeight);
            path.lineTo(measureInset, f6 + startHalfHeight);
            path.close();
            RectF rectF = this.rect;
            Paint paint = this.fillPaint;
            if (progress > 0.0f) {
                // Four round rects, each spread further past the edge by (0.15 + 0.28·i)
                // half-heights, layer a glow under the filled part. Focus passes 46 instead of 34
                // to colorWithAlpha.
                float progressX = measureInset + (trackWidth * progress);
                for (int i = 0; i < 4; i++) {
                    float spread = ((i * 0.28f) + 0.15f) * startHalfHeight;
                    // The paint is shared, so any shader left from the previous call must be
                    // cleared before a flat colour takes effect.
                    paint.setShader(null);
                    paint.setColor(SteeringManifestParser.colorWithAlpha(focused ? 46 : 34, -13643381));
                    rectF.set(measureInset, (f6 - startHalfHeight) - spread, progressX, (f6 + startHalfHeight) + spread);
                    canvas.drawRoundRect(rectF, startHalfHeight + spread, startHalfHeight + spread, paint);
                }
            }
            // Until the matching restore, drawing is clipped to the tapered outline, so the plain
            // rectangles below take its shape.
            canvas.save();
            canvas.clipPath(path);
            paint.setShader(null);
            paint.setColor(871690989);
            canvas.drawRect(measureInset, 0.0f, width, f2, paint);
            if (buffered > 0.0f) {
                paint.setColor(1722219475);
                canvas.drawRect(measureInset, 0.0f, measureInset + (trackWidth * buffered), f2, paint);
            }
            if (progress > 0.0f) {
                float progressX = measureInset + (trackWidth * progress);
                // The gradient spans only the inset to progressX, so all three colours always
                // appear however far progress has gone.
                paint.setShader(new LinearGradient(measureInset, 0.0f, progressX, 0.0f, new int[]{-16102857, -13643381, -5833773}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(measureInset, 0.0f, progressX, f2, paint);
                paint.setShader(null);
                float sheenWidth = Math.max(this.scale * 24.0f, trackWidth * 0.12f);
                // Phase 0 puts the sheen one sheen width left of the inset, and phase 1 puts it
                // just past progressX. For example, with inset 92, progressX 292 and sheen width
                // 24, sheenX runs from 68 to 316.
                float sheenX = (((progressX - measureInset) + (sheenWidth * 2.0f)) * phase) + (measureInset - sheenWidth);
                canvas.save();
                // The inner clip keeps the sheen inside the filled part.
                canvas.clipRect(measureInset, 0.0f, progressX, f2);
                paint.setShader(new LinearGradient(sheenX, 0.0f, sheenX + sheenWidth, 0.0f, new int[]{16777215, -1711276033, 16777215}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(sheenX, 0.0f, sheenX + sheenWidth, f2, paint);
                paint.setShader(null);
                canvas.restore();
            }
            paint.setColor(452984831);
            // A translucent band over the top half gives the track a highlight.
            canvas.drawRect(measureInset, 0.0f, width, f6, paint);
            Paint paint3 = this.strokePaint;
            paint3.setColor(1090519039);
            paint3.setStrokeWidth(Math.max(this.scale * 0.6f, 0.04f * f2));
            // The centre line stops 20% of the tip length short of the end.
            canvas.drawLine(measureInset, f6, width - (tipLength * 0.2f), f6, paint3);
            paint3.setColor(1711684396);
            paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.06f * f2));
            for (int tick = 1; tick < 10; tick++) {
                float tickX = measureInset + ((tick / 10.0f) * trackWidth);
                // Tick half-height follows the outline. Before the tip it interpolates from
                // startHalfHeight to tipHalfHeight, and inside the tip it shrinks linearly to zero
                // at width.
                float tickHalfHeight = tickX >= tipStart ? ((width - tickX) * tipHalfHeight) / tipLength : (((tickX - measureInset) / (tipStart - measureInset)) * (tipHalfHeight - startHalfHeight)) + startHalfHeight;
                canvas.drawLine(tickX, f6 - tickHalfHeight, tickX, f6 + tickHalfHeight, paint3);
            }
            // Restoring before stroking lets the outline stroke show on both sides of the edge
            // instead of only its inner half.
            canvas.restore();
            paint3.setColor(progress > 0.0f ? -1458097 : -1712734129);
            paint3.setStrokeJoin(Paint.Join.ROUND);
            paint3.setStrokeWidth(Math.max(this.scale * 1.0f, 0.075f * f2));
            canvas.drawPath(path, paint3);
            paint.setColor(SteeringManifestParser.colorWithAlpha(progress > 0.0f ? 217 : 128, -1458097));
            float dotRadius = Math.max(this.scale * 0.5f, 0.025f * f2);
            float f18 = 4.0f * this.scale;
            float max3 = Math.max(f18, f2 * 0.22f);
            // Dots start 6 scaled units past the inset and stop 4 scaled units before the tip,
            // spaced by the larger of 4 scaled units and 0.22 heights.
            for (float dotX = (6.0f * this.scale) + measureInset; dotX < tipStart - f18; dotX += max3) {
                // Uses the same interpolation as the ticks, pulled in by 0.1 height so each dot
                // pair sits just inside the edges.
                float dotOffset = ((((dotX - measureInset) / (tipStart - measureInset)) * (tipHalfHeight - startHalfHeight)) + startHalfHeight) - (f2 * 0.1f);
                canvas.drawCircle(dotX, f6 - dotOffset, dotRadius, paint);
                canvas.drawCircle(dotX, f6 + dotOffset, dotRadius, paint);
            }
            // Handle drawn in the reserved area left of the track
            float f11 = f2 * 0.15f;
            float f10 = f2 * 0.12f;
            // f21 is the handle's right anchor, 0.12 height left of the inset. The grip body spans
            // x from f22 (0.55 height) to f23.
            float f21 = measureInset - f10;
            float f22 = 0.55f * f2;
            float f23 = f21 - (f2 * 0.1f);
            float f24 = (f22 + f23) / 2.0f;
            Path path2 = this.handlePath;
            path2.reset();
            float f25 = 0.9f * f11;
            float f26 = f6 - f25;
            path2.moveTo(f22, f26);
            float f27 = f11 * 1.35f;
            float f28 = 0.95f * f11;
            // The top and bottom edges bow outward to 1.35·f11 at the midpoint f24 while the ends
            // stay at about 0.9·f11.
            path2.quadTo(f24, f6 - f27, f23, f6 - f28);
            path2.lineTo(f23, f6 + f28);
            float f29 = f6 + f25;
            path2.quadTo(f24, f6 + f27, f22, f29);
            path2.close();
            paint.setShader(null);
            paint.setColor(-16102857);
            canvas.drawPath(path2, paint);
            canvas.save();
            // Diagonal stripes are clipped to the grip body and spaced by the larger of scale and
            // 0.3 height.
            canvas.clipPath(path2);
            paint3.setColor(-1439706741);
            paint3.setStrokeCap(Paint.Cap.ROUND);
            float f30 = f2 * 0.08f;
            paint3.setStrokeWidth(Math.max(this.scale * 1.0f, f30));
            for (float f31 = f22 - (f2 * 0.2f); f31 < f23; f31 = Math.max(this.scale, f2 * 0.3f) + f31) {
                float f32 = 1.5f * f11;
                canvas.drawLine(f31, f6 + f32, (0.25f * f2) + f31, f6 - f32, paint3);
            }
            canvas.restore();
            paint3.setStrokeCap(Paint.Cap.BUTT);
            paint3.setColor(SteeringManifestParser.colorWithAlpha(179, -1458097));
            paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.04f * f2));
            canvas.drawPath(path2, paint3);
            Path path3 = new Path();
            // A second shape extends left from the grip's left end to x = f10, where it reaches
            // 0.42 height above and below centre.
            path3.moveTo(f22, f26);
            float f31 = f2 * 0.3f;
            float f32 = 1.2f * f11;
            float f33 = 0.42f * f2;
            float f34 = f6 - f33;
            path3.quadTo(f31, f6 - f32, f10, f34);
            float f35 = f6 + f33;
            path3.lineTo(f10, f35);
            path3.quadTo(f31, f6 + f32, f22, f29);
            path3.close();
            paint.setColor(-13643381);
            canvas.drawPath(path3, paint);
            paint3.setColor(-1458097);
            canvas.drawPath(path3, paint3);
            float f36 = f2 * 0.07f;
            // An oval 0.14 height wide caps the second shape's far end.
            rectF.set(f10 - f36, f34, f10 + f36, f35);
            paint.setColor(-16102857);
            canvas.drawOval(rectF, paint);
            paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.045f * f2));
            canvas.drawOval(rectF, paint3);
            float f37 = 0.17f * f2;
            float f38 = f21 - f37;
            float f39 = 0.51f * f2;
            float f40 = f6 - f39;
            float f41 = f21 + f37;
            float f42 = f6 + f39;
            // The large oval is centred on f21 and reaches 0.51 height either side of centre, just
            // past the top and bottom of the canvas.
            rectF.set(f38, f40, f41, f42);
            paint.setColor(-13643381);
            canvas.drawOval(rectF, paint);
            float f43 = f21 - (0.03f * f2);
            float f44 = 0.4f * f2;
            rectF.set(f43 - f30, f6 - f44, f43 + f30, f6 + f44);
            paint.setColor(1441333235);
            canvas.drawOval(rectF, paint);
            // rect was overwritten by the highlight oval, so it is set back before stroking the
            // large oval.
            rectF.set(f38, f40, f41, f42);
            paint3.setStrokeWidth(Math.max(this.scale * 1.0f, f36));
            canvas.drawOval(rectF, paint3);
            if (progress > 0.0f) {
                // Pulsing glow at the current progress position
                float progressX = measureInset + (trackWidth * progress);
                // Pulse swings between 0.7 and 1.0 once per phase cycle. For example, phase 0.25
                // gives 1.0 and phase 0.75 gives 0.7.
                float pulse = ((float) Math.sin(phase * Math.PI * 2.0d) * 0.15f) + 0.85f;
                // Focus enlarges the glow, the dot and the cross by 1.35.
                float focusScale = focused ? 1.35f : 1.0f;
                float glowRadius = 0.62f * f2 * pulse * focusScale;
                paint.setShader(new RadialGradient(progressX, f6, glowRadius, new int[]{SteeringManifestParser.colorWithAlpha(242, -5833773), SteeringManifestParser.colorWithAlpha(0, -13643381)}, null, Shader.TileMode.CLAMP));
                canvas.drawCircle(progressX, f6, glowRadius, paint);
                paint.setShader(null);
                paint.setColor(-1);
                canvas.drawCircle(progressX, f6, 0.16f * f2 * focusScale, paint);
                paint3.setColor(-855638017);
                paint3.setStrokeCap(Paint.Cap.ROUND);
                paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.05f * f2));
                // Each cross arm is 0.42 height times pulse and focus, so it breathes with the
                // glow.
                float crossHalfLength = f33 * pulse * focusScale;
                canvas.drawLine(progressX - crossHalfLength, f6, progressX + crossHalfLength, f6, paint3);
                canvas.drawLine(progressX, f6 - crossHalfLength, progressX, f6 + crossHalfLength, paint3);
                // The cap goes back to BUTT so the next draw's strokes do not start with round
                // ends.
                paint3.setStrokeCap(Paint.Cap.BUTT);
            }
        }
    }
}
