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
        return MathUtils.clamp(height * 3.4f, this.scale * 46.0f, this.scale * 90.0f);
    }

    public final void draw(Canvas canvas, float f, float f2, float progress, float buffered, float phase, boolean focused) {
        float f6 = f2 / 2.0f;
        float measureInset = measureInset(f2);
        float f9 = f - measureInset;
        if (!(f9 < 30.0f * this.scale)) {
            float f12 = 0.27f * f2;
            float min = Math.min(f9 * 0.07f, 2.2f * f2);
            float f13 = f - min;
            float f14 = f12 * 0.3f;
            // Track outline: full height at the start, narrowing to a point at the end
            Path path = this.clipPath;
            path.reset();
            path.moveTo(measureInset, f6 - f12);
            path.lineTo(f13, f6 - f14);
            path.lineTo(f, f6);
            path.lineTo(f13, f6 + f14);
            path.lineTo(measureInset, f6 + f12);
            path.close();
            RectF rectF = this.rect;
            Paint paint = this.fillPaint;
            if (progress > 0.0f) {
                float f15 = measureInset + (f9 * progress);
                for (int i = 0; i < 4; i++) {
                    float f17 = ((i * 0.28f) + 0.15f) * f12;
                    paint.setShader(null);
                    paint.setColor(SteeringManifestParser.colorWithAlpha(focused ? 46 : 34, -13643381));
                    rectF.set(measureInset, (f6 - f12) - f17, f15, (f6 + f12) + f17);
                    canvas.drawRoundRect(rectF, f12 + f17, f12 + f17, paint);
                }
            }
            canvas.save();
            canvas.clipPath(path);
            paint.setShader(null);
            paint.setColor(871690989);
            canvas.drawRect(measureInset, 0.0f, f, f2, paint);
            if (buffered > 0.0f) {
                paint.setColor(1722219475);
                canvas.drawRect(measureInset, 0.0f, measureInset + (f9 * buffered), f2, paint);
            }
            if (progress > 0.0f) {
                float f18 = measureInset + (f9 * progress);
                paint.setShader(new LinearGradient(measureInset, 0.0f, f18, 0.0f, new int[]{-16102857, -13643381, -5833773}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(measureInset, 0.0f, f18, f2, paint);
                paint.setShader(null);
                float max = Math.max(this.scale * 24.0f, f9 * 0.12f);
                float f19 = (((f18 - measureInset) + (max * 2.0f)) * phase) + (measureInset - max);
                canvas.save();
                canvas.clipRect(measureInset, 0.0f, f18, f2);
                paint.setShader(new LinearGradient(f19, 0.0f, f19 + max, 0.0f, new int[]{16777215, -1711276033, 16777215}, null, Shader.TileMode.CLAMP));
                canvas.drawRect(f19, 0.0f, f19 + max, f2, paint);
                paint.setShader(null);
                canvas.restore();
            }
            paint.setColor(452984831);
            canvas.drawRect(measureInset, 0.0f, f, f6, paint);
            Paint paint3 = this.strokePaint;
            paint3.setColor(1090519039);
            paint3.setStrokeWidth(Math.max(this.scale * 0.6f, 0.04f * f2));
            canvas.drawLine(measureInset, f6, f - (min * 0.2f), f6, paint3);
            paint3.setColor(1711684396);
            paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.06f * f2));
            for (int i2 = 1; i2 < 10; i2++) {
                float f16 = measureInset + ((i2 / 10.0f) * f9);
                float f17 = f16 >= f13 ? ((f - f16) * f14) / min : (((f16 - measureInset) / (f13 - measureInset)) * (f14 - f12)) + f12;
                canvas.drawLine(f16, f6 - f17, f16, f6 + f17, paint3);
            }
            canvas.restore();
            paint3.setColor(progress > 0.0f ? -1458097 : -1712734129);
            paint3.setStrokeJoin(Paint.Join.ROUND);
            paint3.setStrokeWidth(Math.max(this.scale * 1.0f, 0.075f * f2));
            canvas.drawPath(path, paint3);
            paint.setColor(SteeringManifestParser.colorWithAlpha(progress > 0.0f ? 217 : 128, -1458097));
            float max2 = Math.max(this.scale * 0.5f, 0.025f * f2);
            float f18 = 4.0f * this.scale;
            float max3 = Math.max(f18, f2 * 0.22f);
            for (float f19 = (6.0f * this.scale) + measureInset; f19 < f13 - f18; f19 += max3) {
                float f20 = ((((f19 - measureInset) / (f13 - measureInset)) * (f14 - f12)) + f12) - (f2 * 0.1f);
                canvas.drawCircle(f19, f6 - f20, max2, paint);
                canvas.drawCircle(f19, f6 + f20, max2, paint);
            }
            // Handle drawn in the reserved area left of the track
            float f11 = f2 * 0.15f;
            float f10 = f2 * 0.12f;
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
            path2.quadTo(f24, f6 - f27, f23, f6 - f28);
            path2.lineTo(f23, f6 + f28);
            float f29 = f6 + f25;
            path2.quadTo(f24, f6 + f27, f22, f29);
            path2.close();
            paint.setShader(null);
            paint.setColor(-16102857);
            canvas.drawPath(path2, paint);
            canvas.save();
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
            rectF.set(f38, f40, f41, f42);
            paint.setColor(-13643381);
            canvas.drawOval(rectF, paint);
            float f43 = f21 - (0.03f * f2);
            float f44 = 0.4f * f2;
            rectF.set(f43 - f30, f6 - f44, f43 + f30, f6 + f44);
            paint.setColor(1441333235);
            canvas.drawOval(rectF, paint);
            rectF.set(f38, f40, f41, f42);
            paint3.setStrokeWidth(Math.max(this.scale * 1.0f, f36));
            canvas.drawOval(rectF, paint3);
            if (progress > 0.0f) {
                // Pulsing glow at the current progress position
                float f45 = measureInset + (f9 * progress);
                float f46 = ((float) Math.sin(phase * Math.PI * 2.0d) * 0.15f) + 0.85f;
                float f16 = focused ? 1.35f : 1.0f;
                float f47 = 0.62f * f2 * f46 * f16;
                paint.setShader(new RadialGradient(f45, f6, f47, new int[]{SteeringManifestParser.colorWithAlpha(242, -5833773), SteeringManifestParser.colorWithAlpha(0, -13643381)}, null, Shader.TileMode.CLAMP));
                canvas.drawCircle(f45, f6, f47, paint);
                paint.setShader(null);
                paint.setColor(-1);
                canvas.drawCircle(f45, f6, 0.16f * f2 * f16, paint);
                paint3.setColor(-855638017);
                paint3.setStrokeCap(Paint.Cap.ROUND);
                paint3.setStrokeWidth(Math.max(this.scale * 0.8f, 0.05f * f2));
                float f50 = f33 * f46 * f16;
                canvas.drawLine(f45 - f50, f6, f45 + f50, f6, paint3);
                canvas.drawLine(f45, f6 - f50, f45, f6 + f50, paint3);
                paint3.setStrokeCap(Paint.Cap.BUTT);
            }
        }
    }
}
