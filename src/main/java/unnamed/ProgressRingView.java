/*
 * Draws a non-interactive progress badge: a translucent rounded panel with an accent border, an
 * animated glowing figure scaled into a ringSize square, a minutes label under it, and an optional
 * rising flash text. All sizes come from scaleForText and are fixed at construction. setPlaying
 * starts or cancels a repeating phase animator, and onDraw reads the phase for pulsing arcs and
 * orbiting particles. updateProgress feeds fraction and sessionGained, which drive glow strength
 * and the label. The animator runs only while the view is attached: onAttachedToWindow restarts it
 * when playing, and onDetachedFromWindow cancels everything through stopAnimations.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.List;

import vn.lanlalia.app.player.PlayerActivity;

public final class ProgressRingView extends View {
    public final float density;
    /**
     * When non-null, every size and text size is this value times a fixed factor instead of a dp
     * value times density.
     */
    public final Float textScale;
    public final float horizontalPadding;
    public final float topOffset;
    public final float bottomPadding;
    public final float ringSize;
    public final float labelGap;
    /**
     * Height of the empty band above the panel; the background and border start here, and the
     * flash text rises into this band.
     */
    public final float ringTop;
    public final float cornerRadius;
    public final float strokeWidth;
    public final Paint trackPaint;
    public final Paint ringPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint labelPaint;
    public final Paint flashPaint;
    public final RectF backgroundRect;
    public final RectF ringRect;
    public final RectF arcRect;
    public final Path iconPath;
    /**
     * Scratch path reused for both the head and the body outline; each outline is copied into
     * iconPath before the path is reset.
     */
    public final Path bodyPath;

    /**
     * Progress in 0..1, kept clamped by updateProgress.
     */
    public float fraction;
    public boolean playing;
    /**
     * Position within one animation cycle, 0..1; onDraw multiplies it by 2π to get an angle.
     */
    public float phase;
    public int sessionGained;
    /**
     * A value of -1 means no flash; values in 0..1 are read by onDraw as how far the current flash
     * has run.
     */
    public float flashProgress;
    public String flashText;

    public ValueAnimator animator;
    public ValueAnimator flashAnimator;

    public ProgressRingView(PlayerActivity context, FontProvider fontResolver, Float textScale) {
        super(context);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        this.density = displayMetrics.density;
        this.textScale = textScale;
        // Example: with textScale null and density 2, horizontalPadding is 16 px and ringSize is
        // 120 px; with textScale 1.5, ringSize is 76 × 1.5 = 114.
        this.horizontalPadding = scaleForText(8.0F, 10.0F);
        this.topOffset = scaleForText(4.0F, 6.0F);
        this.bottomPadding = scaleForText(6.0F, 8.0F);
        this.ringSize = scaleForText(60.0F, 76.0F);
        this.labelGap = scaleForText(1.0F, 2.0F);
        this.ringTop = scaleForText(22.0F, 28.0F);
        this.cornerRadius = scaleForText(12.0F, 16.0F);
        // The border is at least 1 px wide, so it stays visible at low density or with a small
        // scale.
        this.strokeWidth = Math.max(1.0F, scaleForText(1.0F, 1.2F));
        // Flag 1 turns on anti-aliasing; every paint here uses it.
        this.trackPaint = new Paint(1);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        this.ringPaint = paint;
        this.fillPaint = new Paint(1);
        paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint = paint;
        paint = new Paint(1);
        // The label is 14 × textScale when a scale is given, otherwise 11 sp converted to pixels.
        float x = textScale != null ? textScale.floatValue() * 14.0F : TypedValue.applyDimension(2, 11.0F, displayMetrics);
        paint.setTextSize(x);
        paint.setTypeface(fontResolver.getTypeface(600));
        paint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = paint;
        paint = new Paint(1);
        paint.setColor(-1458097);
        // Flash text is larger than the label: 17 × textScale, or 13 sp.
        x = textScale != null ? textScale.floatValue() * 17.0F : TypedValue.applyDimension(2, 13.0F, displayMetrics);
        paint.setTextSize(x);
        paint.setTypeface(fontResolver.getTypeface(700));
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setShadowLayer(scaleForText(4.0F, 5.0F), 0.0F, scaleForText(1.0F, 1.5F), -872415232);
        this.flashPaint = paint;
        this.backgroundRect = new RectF();
        this.ringRect = new RectF();
        this.arcRect = new RectF();
        this.iconPath = new Path();
        this.bodyPath = new Path();
        // Starting at -1 means no flash is drawn until flashProgress is set into 0..1.
        this.flashProgress = -1.0F;
        this.flashText = "";
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        setLongClickable(false);
        // Excluded from focus, clicks and accessibility; 2 is the "not important" accessibility
        // constant.
        setImportantForAccessibility(2);
    }

    public final boolean getPlaying() {
        return this.playing;
    }

    public final float getFraction() {
        return this.fraction;
    }

    public final int getSessionGained() {
        return this.sessionGained;
    }

    public final void setPlaying(boolean value) {
        // Same value: only a playing, attached view whose animator is missing or stopped gets it
        // restarted, and no redraw is requested.
        if (this.playing == value) {
            if (value && this.isAttachedToWindow()) {
                ValueAnimator animator = this.animator;
                if (!(animator != null && animator.isStarted())) {
                    this.startAnimation();
                }
            }
        } else {
            this.playing = value;
            // A detached view keeps playing true but gets no animator; onAttachedToWindow starts
            // it later.
            if (value && this.isAttachedToWindow()) {
                this.startAnimation();
            } else {
                ValueAnimator animator = this.animator;
                if (animator != null) {
                    animator.cancel();
                }

                this.animator = null;
            }

            this.invalidate();
        }
    }

    public final void updateProgress(float progress, int gained) {
        // Out-of-range input is clamped, e.g. 1.3 becomes 1.0 and -0.2 becomes 0.0.
        progress = MathUtils.clamp(progress, 0.0F, 1.0F);
        boolean changed = gained != this.sessionGained;
        if (progress != this.fraction || changed) {
            this.fraction = progress;
            this.sessionGained = gained;
            if (changed) {
                // sessionGained is part of the label text, so a change can alter the label's width
                // and the measured size; a fraction change alone only redraws.
                this.requestLayout();
            }

            this.invalidate();
        }
    }

    public final void startAnimation() {
        ValueAnimator current = this.animator;
        // Calling this while the animator runs does nothing, so repeated setPlaying(true) never
        // restarts the cycle from 0.
        if (current != null && current.isStarted()) {
            return;
        } else {
            current = this.animator;
            // An animator that exists but is not started is cancelled before being replaced.
            if (current != null) {
                current.cancel();
            }

            ValueAnimator phaseAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            // One phase cycle lasts 3.6 s and repeats forever, restarting at 0 each time (repeat
            // count -1, mode 1); linear timing keeps phase advancing evenly.
            phaseAnimator.setDuration(3600L);
            phaseAnimator.setRepeatCount(-1);
            phaseAnimator.setRepeatMode(1);
            phaseAnimator.setInterpolator(new LinearInterpolator());
            PhaseUpdateListener listener = new PhaseUpdateListener(this, 0);
            phaseAnimator.addUpdateListener(listener);
            phaseAnimator.start();
            this.animator = phaseAnimator;
        }
    }

    public final void stopAnimations() {
        ValueAnimator current = this.animator;
        if (current != null) {
            current.cancel();
        }

        this.animator = null;
        current = this.flashAnimator;
        if (current != null) {
            current.cancel();
        }

        this.flashAnimator = null;
        // Resetting to -1 hides a flash that was mid-run.
        this.flashProgress = -1.0F;
        this.invalidate();
    }

    public final String formatLabel() {
        // Whole minutes from the fraction of an hour, e.g. 0.5 gives 30 and 1.0 gives 60, clamped
        // to 59; the 0.0001 nudge keeps a product that lands just under a whole number from
        // rounding down.
        int minutes = MathUtils.clampInt((int) (this.fraction * 60.0F + 0.0001F), 0, 59);
        return this.sessionGained > 0 ? "" + this.sessionGained + "" + minutes + "" : minutes + "";
    }

    // Accent colour 0xE9C04F with the given opacity.
    public static int withAlpha(float alpha) {
        // The alpha is clamped to 0..1 and scaled to 0..255 in the top byte, e.g. 0.5 gives 127.
        return (int) (MathUtils.clamp(alpha, 0.0F, 1.0F) * 255.0F) << 24 | 0xe9c04f;
    }

    // Uses the fixed text scale when one was given, otherwise converts dp by the display density.
    public final float scaleForText(float dp, float scaled) {
        Float textScale = this.textScale;
        if (textScale != null) {
            return textScale * scaled;
        }
        return dp * this.density;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the phase animation that onDetachedFromWindow cancelled.
        if (this.playing) {
            this.startAnimation();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling first keeps the animators from invalidating a detached view.
        this.stopAnimations();
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Never consumes touches, so they go to whatever lies beneath.
        return false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = this.labelPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float valueWidth = Math.max(this.labelPaint.measureText(""), this.labelPaint.measureText(this.formatLabel()));
        // Width is the larger of the ring and the label, plus padding on both sides; e.g. ringSize
        // 120 and padding 16 give at least 152 px.
        float width = Math.max(this.ringSize, valueWidth) + this.horizontalPadding * 2.0F;
        float height = this.topOffset + this.ringSize + this.labelGap + lineHeight + this.bottomPadding;

        int measuredWidth = resolveSize((int) (float) Math.ceil(width), widthMeasureSpec);
        // Height stacks ringTop, topOffset, the ring, labelGap, one text line and bottomPadding,
        // rounded up before resolveSize applies the parent's constraints.
        int measuredHeight = resolveSize((int) (float) Math.ceil(this.ringTop + height), heightMeasureSpec);
        this.setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float width = this.getWidth();
        float height = (float) this.getHeight();
        // Nothing is drawn until layout has given the view a size.
        if (width <= 0.0F || height <= 0.0F) return;

        float flash = 0.0F;
        float flashProgress = this.flashProgress;
        // The flash value runs from 1 at the start of a flash down to 0 at its end, and is 0 when
        // no flash is active.
        if (0.0F <= flashProgress && flashProgress <= 1.0F) {
            flash = 1.0F - flashProgress;
        }

        RectF backgroundRect = this.backgroundRect;
        float ringTop = this.ringTop;
        // The panel starts at ringTop and fills the rest of the view.
        backgroundRect.set(0.0F, ringTop, width, height);
        Paint trackPaint = this.trackPaint;
        trackPaint.setColor(-1728053248);
        float cornerRadius = this.cornerRadius;
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, trackPaint);

        float halfStroke = this.strokeWidth / 2.0F;
        RectF ringRect = this.ringRect;
        // The border rectangle is inset by half the stroke so the whole stroke stays inside the
        // view.
        ringRect.set(halfStroke, ringTop + halfStroke, width - halfStroke, height - halfStroke);
        // Border alpha is 56 normally and rises to 200 at the start of a flash.
        int ringColor = MathUtils.clampInt((int) (144.0F * flash) + 56, 0, 255) << 24 | 0xe9c04f;
        Paint ringPaint = this.ringPaint;
        ringPaint.setColor(ringColor);
        canvas.drawRoundRect(ringRect, cornerRadius, cornerRadius, ringPaint);

        // The icon is drawn in a 100 x 100 space scaled to the ring size.
        float ringSize = this.ringSize;
        float iconTop = this.topOffset + ringTop;
        canvas.save();
        // Centres the ringSize square horizontally below topOffset, then scales it so 100 icon
        // units span ringSize, e.g. a scale of 1.2 for 120 px.
        canvas.translate((width - ringSize) / 2.0F, iconTop);
        float scale = ringSize / 100.0F;
        canvas.scale(scale, scale);

        float pulse;
        if (this.playing) {
            // The pulse swings between 0 and 1 once per phase cycle while playing, and holds at
            // 0.5 when paused.
            pulse = (float) Math.sin(this.phase * 6.2831855F) * 0.5F + 0.5F;
        } else {
            pulse = 0.5F;
        }
        // Glow strength, e.g. fraction 1 with no flash gives 0.85, and a fresh flash adds 0.6.
        float headGlow = flash * 0.6F + (this.fraction * 0.5F + 0.35F);
        // The halo radius is 40 to 44 units with the pulse, plus up to 10 during a flash.
        float haloRadius = flash * 10.0F + (pulse * 4.0F + 40.0F);
        float innerGlow = headGlow * 0.3F;
        int innerColor = withAlpha(innerGlow > 0.8F ? 0.8F : innerGlow);
        float middleGlow = headGlow * 0.1F;
        // The inner halo alpha is capped at 0.8 and the middle at 0.4, fading to transparent at
        // the edge, with stops at 0, 0.55 and 1.
        int[] haloColors = {innerColor, withAlpha(middleGlow > 0.4F ? 0.4F : middleGlow), withAlpha(0.0F)};
        float[] pointer = new float[]{0.0F, 0.55F, 1.0F};
        RadialGradient g = new RadialGradient(50.0F, 52.0F, haloRadius, haloColors, pointer, Shader.TileMode.CLAMP);
        Paint fillPaint = this.fillPaint;
        fillPaint.setShader(g);
        canvas.drawCircle(50.0F, 52.0F, haloRadius, fillPaint);
        // The shader is cleared so later fills with this paint use a plain colour.
        fillPaint.setShader(null);

        Paint strokePaint = this.strokePaint;
        strokePaint.setShader(null);
        strokePaint.setStrokeWidth(1.1F);
        strokePaint.setColor(withAlpha(headGlow * 0.35F));

        // Converts the phase into degrees, so the outer arcs make one full turn per cycle.
        float orbit = (float) Math.toDegrees(this.phase * 6.2831855F);
        RectF arcRect = this.arcRect;
        arcRect.set(15.0F, 17.0F, 85.0F, 87.0F);
        canvas.drawArc(arcRect, orbit, 86.0F, false, strokePaint);
        // Two 86° arcs sit opposite each other on the outer ring.
        canvas.drawArc(arcRect, orbit + 180.0F, 86.0F, false, strokePaint);

        arcRect.set(22.0F, 24.0F, 78.0F, 80.0F);
        // The inner arc turns the other way at 1.3 times the speed.
        canvas.drawArc(arcRect, -orbit * 1.3F + 57.0F, 63.0F, false, strokePaint);

        // When paused, active is 0, so each particle's travel stops depending on the phase and the
        // particles freeze in place.
        float active = this.playing ? 1.0F : 0.0F;

        for (int index = 0; index < 14; index++) {
            float orbitProgress = index / 14.0F;
            // Each of the 14 particles starts at its own slot along the cycle, with odd ones
            // shifted by 0.37, and moves twice per phase cycle while playing; the result wraps to
            // 0..1.
            float travel = (this.phase * 2.0F * active + orbitProgress + (index % 2 == 0 ? 0.0F : 0.37F)) % 1.0F;
            float baseAngle = orbitProgress * 6.2831855F;
            float u = index % 3 * 0.7F + baseAngle;
            float orbitRadius = 44.0F - index % 4 * 4.0F;
            float remaining = 1.0F - travel;
            // Particles spiral inward: at travel 0 the radius is the orbit radius (44, 40, 36 or
            // 32 units by index % 4), and at travel 1 it is 0; e.g. travel 0.5 on orbit 44 gives
            // 0.9 × 22 = 19.8.
            float radius = (1.0F - 0.2F * travel) * (orbitRadius * remaining);
            float sweep = travel * 3.1415927F;
            float angle = 1.6F * sweep + u;
            double angleRadians = angle;
            float particleX = (float) Math.cos(angleRadians) * radius + 50.0F;
            // Vertical offsets are squashed to 85%, making the orbit elliptical around the centre
            // (50, 52).
            float particleY = (float) Math.sin(angleRadians) * radius * 0.85F + 52.0F;
            float droop = (float) Math.sin(sweep);
            // Alpha follows sin(travel·π), so particles fade in and out at the ends of their path
            // and peak halfway.
            float particleAlpha = MathUtils.clamp((flash * 0.5F + (this.fraction * 0.65F + 0.35F)) * droop, 0.0F, 1.0F);
            // Size shrinks from 2.0 to 1.1 units as the particle travels, and a flash adds up to
            // 1.2.
            float particleSize = 1.2F * flash + (remaining * 0.9F + 1.1F);

            float tailRadius = radius + 5.0F;
            // The tail point lies 5 units further out and 0.18 rad behind the particle, and a
            // faint line joins the two.
            double u2 = angle - 0.18F;
            float tailX = (float) Math.cos(u2) * tailRadius + 50.0F;
            float tailY = tailRadius * (float) Math.sin(u2) * 0.85F + 52.0F;

            strokePaint.setStrokeWidth(particleSize * 0.8F);
            strokePaint.setColor(withAlpha(particleAlpha * 0.35F));
            canvas.drawLine(tailX, tailY, particleX, particleY, strokePaint);

            // Particle dots use a separate pale colour with the same computed alpha.
            fillPaint.setColor(MathUtils.clampInt((int) (particleAlpha * 255.0F), 0, 255) << 24 | 0xfff4c8);
            canvas.drawCircle(particleX, particleY, particleSize, fillPaint);
        }

        Path iconPath = this.iconPath;
        // Resetting each frame keeps the contours from piling up across draws.
        iconPath.reset();

        RectF outerArcRect = this.arcRect;
        outerArcRect.set(43.5F, 17.5F, 56.5F, 32.5F);
        iconPath.addOval(outerArcRect, Path.Direction.CW);

        outerArcRect.set(47.5F, 14.0F, 52.5F, 19.0F);
        iconPath.addOval(outerArcRect, Path.Direction.CW);

        // headOutlinePath and bodyOutlinePath are both bodyPath; addPath appends the current
        // contours to iconPath, so the reset before the body outline leaves the head intact.
        Path headOutlinePath = this.bodyPath;
        headOutlinePath.reset();
        headOutlinePath.moveTo(42.0F, 34.0F);
        headOutlinePath.quadTo(50.0F, 31.0F, 58.0F, 34.0F);
        headOutlinePath.quadTo(66.0F, 44.0F, 65.0F, 58.0F);
        headOutlinePath.quadTo(60.0F, 66.0F, 55.0F, 67.0F);
        headOutlinePath.lineTo(45.0F, 67.0F);
        headOutlinePath.quadTo(40.0F, 66.0F, 35.0F, 58.0F);
        headOutlinePath.quadTo(34.0F, 44.0F, 42.0F, 34.0F);
        headOutlinePath.close();
        iconPath.addPath(headOutlinePath);

        Path bodyOutlinePath = this.bodyPath;
        bodyOutlinePath.reset();
        bodyOutlinePath.moveTo(22.0F, 78.0F);
        bodyOutlinePath.quadTo(24.0F, 66.0F, 40.0F, 65.0F);
        bodyOutlinePath.lineTo(60.0F, 65.0F);
        bodyOutlinePath.quadTo(76.0F, 66.0F, 78.0F, 78.0F);
        bodyOutlinePath.quadTo(70.0F, 84.0F, 50.0F, 84.0F);
        bodyOutlinePath.quadTo(30.0F, 84.0F, 22.0F, 78.0F);
        bodyOutlinePath.close();
        iconPath.addPath(bodyOutlinePath);

        float outlineAlpha = MathUtils.clamp(0.55F * headGlow, 0.0F, 1.0F);
        // Three wide, faint strokes (widths 9, 6.5 and 4.5, with rising strength) build a soft
        // glow around the figure before it is filled.
        ValuePair[] outlineLayers = new ValuePair[]{new ValuePair(9.0F, 0.1F), new ValuePair(6.5F, 0.16F), new ValuePair(4.5F, 0.22F)};

        for (ValuePair outlinePair : (List<ValuePair>) java.util.Arrays.asList(outlineLayers)) {
            float outlineWidth = ((Number) outlinePair.first).floatValue();
            float outlineStrength = ((Number) outlinePair.second).floatValue();
            strokePaint.setStrokeWidth(outlineWidth);
            strokePaint.setColor(withAlpha(outlineStrength * outlineAlpha * 2.0F));
            canvas.drawPath(iconPath, strokePaint);
        }

        fillPaint.setColor(-16316148);
        // A solid fill covers the inner half of the glow strokes, leaving only the outer glow
        // visible.
        canvas.drawPath(iconPath, fillPaint);

        // Each layer holds a width, a strength and a horizontal offset in icon units; the offset
        // strokes at 0.6 and -0.4 give the edge a slight doubled look under the crisp 1-unit
        // stroke.
        LayerSpec[] strokeLayers = new LayerSpec[]{new LayerSpec(3.2F, 0.22F, 0.6F), new LayerSpec(2.0F, 0.45F, -0.4F), new LayerSpec(1.0F, 0.95F, 0.0F)};

        for (LayerSpec layer : (List<LayerSpec>) java.util.Arrays.asList(strokeLayers)) {
            float layerWidth = ((Number) layer.first).floatValue();
            float layerStrength = ((Number) layer.second).floatValue();
            float layerOffset = ((Number) layer.third).floatValue();
            canvas.save();
            // save and restore keep each offset from accumulating into the next layer.
            canvas.translate(layerOffset, 0.0F);
            strokePaint.setStrokeWidth(layerWidth);
            strokePaint.setColor(withAlpha((headGlow * 0.4F + 0.6F) * layerStrength));
            canvas.drawPath(iconPath, strokePaint);
            canvas.restore();
        }

        float flashBoost = flash * 6.0F;
        float gradientRadius = flashBoost + 10.0F;
        float coreGlow = headGlow * 0.9F;
        int[] coreColors = new int[]{withAlpha(coreGlow > 1.0F ? 1.0F : coreGlow), withAlpha(0.0F)};
        // The core glow at (50, 66) has a gradient radius of 10 plus 6 × flash, and the drawn
        // circle grows with the pulse and the flash.
        RadialGradient sparkleShader = new RadialGradient(50.0F, 66.0F, gradientRadius, coreColors, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(sparkleShader);
        canvas.drawCircle(50.0F, 66.0F, pulse * 2.5F + 6.0F + flashBoost, fillPaint);
        fillPaint.setShader(null);
        // Undoes the centring and scaling, so the label and flash below use view coordinates.
        canvas.restore();

        Paint labelPaint = this.labelPaint;
        Paint.FontMetrics labelMetrics = labelPaint.getFontMetrics();
        int labelColor;
        if (this.sessionGained > 0) {
            // The label colour switches when any session gain is present.
            labelColor = -1458097;
        } else {
            labelColor = -3616566;
        }

        labelPaint.setColor(labelColor);
        // Ascent is negative, so subtracting it puts the top of the text labelGap below the icon
        // square.
        float labelY = iconTop + ringSize + this.labelGap - labelMetrics.ascent;
        canvas.drawText(this.formatLabel(), width / 2.0F, labelY, labelPaint);
        float flashVisual = this.flashProgress;

        if (0.0F <= flashVisual && flashVisual <= 1.0F) {
            float flashAlpha;
            // Flash text alpha ramps up over the first 12% of the run, holds at full until 35%,
            // then fades over the remaining 65%; e.g. 0.675 gives 1 − 0.325 / 0.65 = 0.5.
            if (flashVisual < 0.12F) {
                flashAlpha = flashVisual / 0.12F;
            } else if (flashVisual < 0.35F) {
                flashAlpha = 1.0F;
            } else {
                flashAlpha = MathUtils.clamp(1.0F - (flashVisual - 0.35F) / 0.65F, 0.0F, 1.0F);
            }

            float riseTop = ringSize * 0.2F + ringTop;
            float riseBottom = ringTop - 0.3F * ringTop;
            Paint flashPaint = this.flashPaint;
            float minRiseBottom = -flashPaint.getFontMetrics().ascent;
            if (riseBottom < minRiseBottom) {
                // The rise ends at 0.7 × ringTop, but never higher than the text's ascent, so the
                // text stays inside the view.
                riseBottom = minRiseBottom;
            }

            // The text rises linearly from 20% down into the ring to riseBottom as the flash runs,
            // right-aligned at the padding.
            float flashY = riseTop - (riseTop - riseBottom) * flashVisual;
            float flashX = width - this.horizontalPadding;
            // setAlpha overrides the alpha of the colour set in the constructor, on every frame.
            flashPaint.setAlpha(MathUtils.clampInt((int) (flashAlpha * 255.0F), 0, 255));
            canvas.drawText(this.flashText, flashX, flashY, flashPaint);
            if (flashVisual >= 1.0F) {
                // Once the run reaches 1, the flash is marked finished, so the next frame skips
                // it.
                this.flashProgress = -1.0F;
            }
        }
    }
}
