/*
 * Renders a media progress bar from pushed values and turns touch and D-pad input into seeks.
 * Owners set duration, position, buffered amount and playing through the setters; the duration,
 * buffered and position setters redraw directly. onDraw converts the shown position and the
 * buffered amount into 0–1 fractions of the duration for SliderPainter. A touch drag sets
 * scrubbing, which makes setPositionMs ignore playback updates until release. The listener must be
 * a PlayerSeekCallback whose activity is a PlayerActivity, because it is cast to those types
 * before seeking.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * Bar that shows playback progress, lets the user scrub by touch and seek with the D-pad. Drawing is done by
 * [SliderPainter]; this does not extend SeekBar. While scrubbing, the [PlaybackListener] shows the scrub label
 * and preview and seeks on release. The phase animator runs while playing and attached. Focus is passed to the painter.
 */
public final class PlaybackSeekBar extends View {
    /**
     * Zero or negative disables touch handling and makes every fraction 0.
     */
    public long durationMs;
    public long positionMs;
    public long bufferedMs;

    public boolean playing;
    public boolean scrubbing;
    /**
     * Last position derived from the finger's x during a drag; shown instead of positionMs while
     * scrubbing.
     */
    public long scrubPositionMs;

    /**
     * Animator value in 0–1, passed to the painter on each draw.
     */
    public float progressPhase;
    /**
     * Non-null exactly while an animator is running; updateAnimator relies on this null check.
     */
    public ValueAnimator animator;

    public final SliderPainter gaugeDrawer;
    public PlaybackListener listener;

    public PlaybackSeekBar(PlayerActivity context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        this.gaugeDrawer = new SliderPainter(density);
        setFocusable(true);
    }

    /**
     * Example: with duration 200000 and ms 50000 the result is 0.25; values past the duration
     * clamp to 1. A duration of 0 or less returns 0, which also avoids dividing by zero.
     */
    public final float fractionOf(long ms) {
        if (durationMs <= 0) return 0f;
        return MathUtils.clamp(ms / (float) durationMs, 0f, 1f);
    }

    /**
     * Maps x onto a track that starts at the painter's inset. Example: width 1000, inset 20, x 510
     * gives 490/980 = 0.5, so half the duration. An x left of the inset gives 0.
     */
    public final long positionForX(float x) {
        float w = getWidth();
        float h = getHeight();
        float inset = gaugeDrawer.measureInset(h);
        float track = w - inset;
        // A view too narrow for the inset yields position 0 rather than a division by a
        // non-positive width.
        if (track <= 0f) return 0L;
        float fraction = MathUtils.clamp((x - inset) / track, 0f, 1f);
        return (long) (fraction * durationMs);
    }

    /**
     * Start the phase animator when playing and attached to a window; stop it otherwise.
     */
    public final void updateAnimator() {
        boolean shouldAnimate = playing && isAttachedToWindow();
        // Creating only when none exists keeps repeated calls from stacking animators.
        if (shouldAnimate && animator == null) {
            ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
            // Loops 0 to 1 linearly every 2.4 s without end; each frame stores the phase and
            // redraws.
            anim.setDuration(2400L);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setInterpolator(new LinearInterpolator());
            anim.addUpdateListener(animation -> {
                progressPhase = (float) animation.getAnimatedValue();
                invalidate();
            });
            anim.start();
            animator = anim;
        } else if (!shouldAnimate && animator != null) {
            // Cancelled and dropped so the next start builds a fresh animator.
            animator.cancel();
            animator = null;
        }
    }

    public final long getBufferedMs() {
        return bufferedMs;
    }

    public final long getDurationMs() {
        return durationMs;
    }

    public final PlaybackListener getListener() {
        return listener;
    }

    public final boolean getPlaying() {
        return playing;
    }

    public final long getPositionMs() {
        return positionMs;
    }

    public final boolean getScrubbing() {
        return scrubbing;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the animation if playback was already on before the view was attached.
        updateAnimator();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Stops the animator directly on detach, whatever the playing flag is.
        if (animator != null) {
            animator.cancel();
        }
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Use the scrubbing preview position while dragging.
        long displayMs = scrubbing ? scrubPositionMs : positionMs;
        float w = getWidth();
        float h = getHeight();
        float progressFrac = fractionOf(displayMs);
        float bufferedFrac = fractionOf(bufferedMs);
        boolean focused = isFocused();
        gaugeDrawer.draw(canvas, w, h, progressFrac, bufferedFrac, progressPhase, focused);
    }

    @Override
    public final void onFocusChanged(boolean gained, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gained, direction, previouslyFocusedRect);
        // Redraws so the painter picks up the new isFocused state.
        invalidate();
    }

    /**
     * Seek by 10s when the key is DPAD_LEFT/DPAD_RIGHT.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (listener != null) {
                    PlayerActivity activity = (PlayerActivity) ((PlayerSeekCallback) listener).activity;
                    activity.seekBy(10_000L);
                }
                // The key is consumed even when no listener is set, so the parent never sees it.
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT -> {
                if (listener != null) {
                    PlayerActivity activity = (PlayerActivity) ((PlayerSeekCallback) listener).activity;
                    activity.seekBy(-10_000L);
                }
                return true;
            }
            default -> {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    /**
     * Touch scrubs: the position is previewed while dragging and seeked to on release or cancel.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Without a duration, touches are not handled and pass on to other views.
        if (durationMs <= 0) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                // Keep the parent from intercepting the drag.
                var parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // Set before anything else, so playback calls to setPositionMs are ignored for the
                // whole drag.
                scrubbing = true;
                scrubPositionMs = positionForX(event.getX());
                if (listener != null) {
                    // Keep controls visible and show the scrub label while the finger is down.
                    PlayerSeekCallback callback = (PlayerSeekCallback) listener;
                    Handler handler = ((PlayerActivity) callback.activity).mainHandler;
                    PlayerActivity activity = (PlayerActivity) callback.activity;
                    handler.removeCallbacks(activity.hideControlsRunnable);
                    activity.scrubLabel.setVisibility(View.VISIBLE);
                }
                if (listener != null) {
                    ((PlayerSeekCallback) listener).onScrubPreview(scrubPositionMs);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_MOVE -> {
                scrubPositionMs = positionForX(event.getX());
                if (listener != null) {
                    ((PlayerSeekCallback) listener).onScrubPreview(scrubPositionMs);
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Cancel takes this path too, so a cancelled drag still seeks to the last finger
                // position.
                scrubPositionMs = positionForX(event.getX());
                // Cleared before setPositionMs, which would otherwise drop the value while
                // scrubbing.
                scrubbing = false;
                setPositionMs(scrubPositionMs);
                if (listener != null) {
                    // Hide the scrub label and thumbnail, then seek.
                    PlayerActivity activity = (PlayerActivity) ((PlayerSeekCallback) listener).activity;
                    activity.scrubLabel.setVisibility(View.INVISIBLE);
                    ThumbPreviewView thumb = activity.phoneThumb;
                    // Clears the preview thumbnail's content as well as hiding it.
                    thumb.content = null;
                    thumb.setVisibility(View.GONE);
                    activity.seekTo(scrubPositionMs);
                }
                invalidate();
                return true;
            }
        }
        // Other actions, such as extra pointers, are consumed without changing state.
        return true;
    }

    public final void setBufferedMs(long value) {
        bufferedMs = value;
        invalidate();
    }

    public final void setDurationMs(long value) {
        durationMs = value;
        invalidate();
    }

    public final void setListener(PlaybackListener value) {
        listener = value;
    }

    /**
     * When playing changes: call updateAnimator().
     */
    public final void setPlaying(boolean value) {
        // Skips updateAnimator when the value is unchanged.
        if (playing == value) {
            return;
        }
        playing = value;
        updateAnimator();
    }

    public final void setPositionMs(long value) {
        // Playback updates during a drag are dropped so they do not move the bar away from the
        // finger.
        if (scrubbing) {
            return;
        }
        positionMs = value;
        invalidate();
    }

}
