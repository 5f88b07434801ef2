package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * A custom seek-bar {@link View} drawn by {@link SliderPainter}, with an optional caption pill.
 */
public final class TimelineView extends View {
  /**
   * Plain fields: a direct write skips the redraw that the matching setter triggers.
   */
  public long positionMs;
  public long durationMs;
  public long bufferedMs;
  /**
   * When non-null, this scrub position is drawn instead of positionMs.
   */
  public Long scrubMs;
  public boolean playing;
  public String label = "";
  /** Caption text size in pixels ({@code 15 * scale} by default). */
  public float labelTextSize;
  public Typeface labelTypeface;

  public final SliderPainter renderer;

  // Interaction level passed to the renderer on every draw.
  public float hoverLevel;

  // Repeating loop running while playing and attached; null otherwise.
  public ValueAnimator animator;

  /**
   * Focusable but not clickable, so focus state reaches the renderer through isFocused().
   */
  public TimelineView(PlayerActivity context, float scale) {
    super(context);
    this.labelTextSize = 15f * scale;
    renderer = new SliderPainter(scale);
    setFocusable(true);
    setClickable(false);
    if (Build.VERSION.SDK_INT >= 26) {
      // Suppress the framework's own focus highlight; the slider draws its own focused state.
      setDefaultFocusHighlightEnabled(false);
    }
  }

  /** Repeating redraw loop: runs only while the content is playing and the view is attached. */
  public final void updateAnimator() {
    // The loop runs only while both conditions hold. An existing animator is kept as is rather
    // than restarted.
    boolean shouldAnimate = playing && isAttachedToWindow();
    if (shouldAnimate && animator == null) {
      // Linear 0→1 ramp, repeated forever.
      var t = ValueAnimator.ofFloat(0f, 1f);
      t.setDuration(2400);
      t.setRepeatCount(ValueAnimator.INFINITE);
      t.setInterpolator(new LinearInterpolator());
      // The animated value is never read; each frame only forces a redraw while playing.
      t.addUpdateListener(animation -> invalidate());
      t.start();
      animator = t;
    } else if (!shouldAnimate && animator != null) {
      var t = animator;
      t.cancel();
      animator = null;
    } else if (!shouldAnimate) {
      animator = null;
    }
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateAnimator();
  }

  @Override public final void onDetachedFromWindow() {
    // Cancel before detaching. onAttachedToWindow builds a fresh loop if still playing.
    if (animator != null) animator.cancel();
    animator = null;
    super.onDetachedFromWindow();
  }

  @Override public final void onDraw(Canvas canvas) {
    final var shownMs = (scrubMs != null) ? scrubMs : positionMs;
    float width = getWidth(), height = getHeight();

    // Zero or negative duration draws an empty bar instead of dividing by zero. For example, 30000
    // of 120000 ms gives 0.25, and positions past the end clamp to 1.
    var progress =
        durationMs <= 0 ? 0f : MathUtils.clamp((float) shownMs / (float) durationMs, 0f, 1f);
    var buffered =
        durationMs <= 0 ? 0f : MathUtils.clamp((float) bufferedMs / (float) durationMs, 0f, 1f);

    renderer.draw(canvas, width, height, progress, buffered, hoverLevel, isFocused());

    drawLabel(canvas);
  }

  /** Caption pill centered in the width measured by the renderer, with a subtle shadow on the text. */
  private void drawLabel(Canvas canvas) {
    if (label.isEmpty()) return;
    float height = getHeight();
    var dpi = renderer.scale;
    var paint = renderer.textPaint;
    var rect = renderer.rect;

    // The pill is centered in this width, not in the full view width.
    float availableWidth = renderer.measureInset(height);

    paint.setTypeface(labelTypeface);
    paint.setTextSize(labelTextSize);

    // This is 0.35 of the text size on each side: 10.5 px in total at 15 px text.
    final var horizontalPadding = 0.35f * labelTextSize * 2f;

    // Shrink the font once (rather than truncate) if the full string wouldn't fit.
    float measured = paint.measureText(label);
    float available = availableWidth - horizontalPadding - 2f * dpi;
    // The measured > 0 check prevents division by zero. For example, 90 px available for 120 px of
    // text shrinks 15 px text to 11.25 px.
    if (measured > available && measured > 0f) {
      paint.setTextSize(available * labelTextSize / measured);
    }

    // Pill centered horizontally in the available width and vertically in the view.
    var fm = paint.getFontMetrics();
    float textHeight = fm.descent - fm.ascent;
    float centerX = availableWidth / 2f;
    float centerY = height / 2f;
    float width = paint.measureText(label) + horizontalPadding;
    // Adds 20% of the nominal size to the glyph height, capped at the view height.
    float requiredHeight = labelTextSize * 0.2f + textHeight;
    float pillHeight = Math.min(height, requiredHeight);
    rect.set(centerX - width / 2f, centerY - pillHeight / 2f, centerX + width / 2f, centerY + pillHeight / 2f);
    canvas.drawRoundRect(rect, pillHeight / 2f, pillHeight / 2f, renderer.shadowPaint);

    // Typeface, size and shadow stay set on the renderer's shared paint after this call.
    paint.setShadowLayer(1.5f * dpi, 0, 0, 0xCC000000);
    // Offsets the baseline so the glyph box is vertically centered on centerY.
    canvas.drawText(label, centerX, centerY - (fm.ascent + fm.descent) / 2f, paint);
  }

  @Override public final void onFocusChanged(boolean focused, int dir, Rect prev) {
    super.onFocusChanged(focused, dir, prev);
    // Redraw because the focused flag is passed to the renderer on every draw.
    invalidate();
  }

  public final long getPositionMs() {
    return positionMs;
  }

  public final void setPositionMs(long value) {
    this.positionMs = value;
    invalidate();
  }

  public final long getDurationMs() {
    return durationMs;
  }

  public final void setDurationMs(long value) {
    this.durationMs = value;
    invalidate();
  }

  public final long getBufferedMs() {
    return bufferedMs;
  }

  public final void setBufferedMs(long value) {
    this.bufferedMs = value;
    invalidate();
  }

  public final Long getScrubMs() {
    return scrubMs;
  }

  public final void setScrubMs(Long value) {
    this.scrubMs = value;
    invalidate();
  }

  public final boolean getPlaying() {
    return playing;
  }

  public final void setPlaying(boolean value) {
    // A repeated value returns early and leaves the animator untouched.
    if (this.playing == value) return;
    this.playing = value;
    updateAnimator();
  }

  public final String getLabel() {
    return label;
  }

  public final void setLabel(String value) {
    // Only a changed label triggers a redraw.
    if (!Objects.equals(this.label, value)) {
      this.label = value;
      invalidate();
    }
  }

  public final Typeface getLabelTypeface() {
    return labelTypeface;
  }

  public final void setLabelTypeface(Typeface value) {
    // No invalidate here; the new typeface appears on the next draw.
    this.labelTypeface = value;
  }

  public final float getLabelTextSize() {
    return labelTextSize;
  }

  public final void setLabelTextSize(float value) {
    // No invalidate here; the new size takes effect on the next draw.
    this.labelTextSize = value;
  }
}
