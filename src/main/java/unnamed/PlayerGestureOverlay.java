/*
 * Builds a gesture overlay for the player entirely in code and keeps the state of the gesture in
 * progress. The constructor stacks a full-size seek ripple view, a volume/brightness pill, a
 * centred seek panel and a speed hint in rootLayout, and puts an unlock pill in gestureLayout. It
 * then creates the gesture and scale detectors last, with listeners bound to this overlay. The
 * remaining methods switch panels on or off, restore a boosted playback speed, finish or commit a
 * seek, and apply a tap seek with a ripple animation. Panels hide on a delay by posting the
 * DelayedAction fields to mainHandler; each post first removes the same action, so only one hide
 * is ever pending.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerGestureOverlay {

	/**
	 * applySeek fills in this view's side, label, ripple position and animators; reset starts its
	 * fade-out.
	 */
	public final SeekHintView seekOverlay;

	public final TextView speedHint;
	public final LinearLayout volumePanel;
	public final ImageView volumeIcon;
	public final ProgressBarView volumeBar;
	public final TextView volumeLabel;
	public final LinearLayout seekPanel;
	public final OutlinedTextView seekThumb;
	public final TextView seekTimeLabel;
	public final TextView seekDeltaLabel;

	public boolean isBlocked;
	public boolean isScaling;
	public boolean overlayVisible;
	/**
	 * restoreSpeed only acts while this is true; normalSpeed is the speed it puts back.
	 */
	public boolean speedBoosted;
	public float normalSpeed = 1.0f;
	public float playbackSpeed = 1.0f;
	public float startBrightness;

	public final FrameLayout rootLayout;
	public final PlayerGestureView touchView;
	public final FrameLayout gestureLayout;
	public final LinearLayout lockHintPill;

	/**
	 * Null when no gesture is active; endSeek sets it to null and reset sets it to BLOCKED.
	 */
	public GestureMode mode;
	public int startVolume;
	public int maxVolume;
	/**
	 * applySeek reads startPosition and seconds from this; reset clears side and seconds but
	 * leaves startPosition.
	 */
	public final SeekState seekState = new SeekState();

	public long originalPosition;
	/**
	 * endSeek seeks to pendingPosition only when a commit is asked for and it differs from
	 * originalPosition.
	 */
	public long pendingPosition;

	/**
	 * The integer picks which hide each action performs; the seek and volume hides are posted 700
	 * ms ahead, the unlock hint hide 3000 ms ahead.
	 */
	public final DelayedAction hideSeekRunnable = new DelayedAction(this, 0);
	public final DelayedAction hideVolumeRunnable = new DelayedAction(this, 1);

	public final DelayedAction hideBrightnessRunnable = new DelayedAction(this, 2);

	public final DelayedAction hideHintRunnable = new DelayedAction(this, 3);

	/**
	 * Both fields are PlayerActivity: playerActivity serves as context for views, strings and
	 * services, while host supplies the player, duration, seeking and the controls.
	 */
	public final PlayerActivity playerActivity;
	public final FontProvider player;
	public final PlayerActivity host;
	public final float density;
	public final Handler mainHandler;
	public final AudioManager audioManager;
	public final GestureDetector gestureDetector;
	public final ScaleGestureDetector scaleDetector;
	/**
	 * The platform's scaled touch slop, in pixels.
	 */
	public final float touchSlop;
	public float startX;
	public float startY;
	public boolean isDragging;

	public PlayerGestureOverlay(PlayerActivity playerActivity, FontProvider player, PlayerActivity host) {
		this.playerActivity = playerActivity;
		this.player = player;
		this.host = host;

		this.density = playerActivity.getResources().getDisplayMetrics().density;
		// Bound to the main looper, so the delayed hides run on the UI thread that owns these
		// views.
		this.mainHandler = new Handler(Looper.getMainLooper());
		this.audioManager = playerActivity.getSystemService(AudioManager.class);
		this.touchSlop = ViewConfiguration.get(playerActivity).getScaledTouchSlop();
		this.touchView = new PlayerGestureView(this, playerActivity);
		this.rootLayout = new FrameLayout(playerActivity);
		this.gestureLayout = new FrameLayout(playerActivity);
		this.seekOverlay = new SeekHintView(playerActivity, player);
		// Without click or focus handling of its own, the root does not take clicks or focus for
		// itself.
		rootLayout.setClickable(false);
		rootLayout.setFocusable(false);
		// Added first at MATCH_PARENT (-1) in both directions, so the ripple covers the whole area
		// and is drawn beneath the panels added later.
		rootLayout.addView(seekOverlay, new FrameLayout.LayoutParams(-1, -1));
		LinearLayout lp = new LinearLayout(playerActivity);
		lp.setOrientation(LinearLayout.HORIZONTAL);
		// Gravity 16 is CENTER_VERTICAL, which lines up the icon, bar and label on one row.
		lp.setGravity(16);
		lp.setPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(10));
		lp.setBackground(DrawableFactory.roundedStroke(dpToPx(22), -267117545, dpToPx(1), -14009809));
		lp.setVisibility(View.GONE);
		this.volumePanel = lp;
		this.volumeIcon = new ImageView(playerActivity);
		lp.addView(volumeIcon, new LinearLayout.LayoutParams(dpToPx(22), dpToPx(22)));
		ProgressBarView vb = new ProgressBarView(playerActivity);
		LinearLayout.LayoutParams vbLp = new LinearLayout.LayoutParams(dpToPx(140), dpToPx(6));
		vbLp.leftMargin = dpToPx(12);
		lp.addView(vb, vbLp);
		this.volumeBar = vb;
		// defaults 12 sets both bits, so the 0 colour and null text passed here become the default
		// colour and an empty string.
		TextView vl = createLabel(this, 13.0f, 700, 0, null, 12);
		// Gravity END with a 40 dp minimum width keeps short and long percentages right-aligned in
		// the same space.
		vl.setGravity(8388613);
		vl.setMinWidth(dpToPx(40));
		this.volumeLabel = vl;
		LinearLayout.LayoutParams vlLp = new LinearLayout.LayoutParams(-2, -2);
		vlLp.leftMargin = dpToPx(10);
		lp.addView(vl, vlLp);
		// WRAP_CONTENT in both directions; gravity 49 is TOP | CENTER_HORIZONTAL, and the pill
		// sits 64 dp below the top.
		FrameLayout.LayoutParams flLp = new FrameLayout.LayoutParams(-2, -2, 49);
		flLp.topMargin = dpToPx(64);
		rootLayout.addView(lp, flLp);
		LinearLayout sp = new LinearLayout(playerActivity);
		sp.setOrientation(LinearLayout.VERTICAL);
		sp.setGravity(1);
		sp.setPadding(dpToPx(14), dpToPx(12), dpToPx(14), dpToPx(12));
		sp.setBackground(DrawableFactory.roundedStroke(dpToPx(14), -267117545, dpToPx(1), -14009809));
		sp.setVisibility(View.GONE);
		this.seekPanel = sp;
		OutlinedTextView st = new OutlinedTextView(playerActivity, dpToPx(8), dpToPx(2), dpToPx(12));
		// The thumbnail starts hidden; endSeek clears its info and hides it again.
		st.setVisibility(View.GONE);
		st.setTypeface(player.getTypeface(700));
		this.seekThumb = st;
		sp.addView(seekThumb, new LinearLayout.LayoutParams(dpToPx(160), dpToPx(110)));
		this.seekTimeLabel = createLabel(this, 20.0f, 700, 0, null, 12);
		sp.addView(seekTimeLabel, new LinearLayout.LayoutParams(-2, -2));
		// defaults 8 only empties the text, so the colour passed in is kept.
		this.seekDeltaLabel = createLabel(this, 13.0f, 600, -1458097, null, 8);
		LinearLayout.LayoutParams sdLp = new LinearLayout.LayoutParams(-2, -2);
		sdLp.topMargin = dpToPx(4);
		sp.addView(seekDeltaLabel, sdLp);
		// Gravity 17 centres the seek panel both ways.
		rootLayout.addView(sp, new FrameLayout.LayoutParams(-2, -2, 17));
		// The text starts empty; only the visibility of the speed hint is changed in this class.
		TextView sl = createLabel(this, 14.0f, 700, -15068155, null, 8);
		sl.setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));
		sl.setBackground(DrawableFactory.roundedStroke(dpToPx(16), -1458097, 0, 0));
		sl.setVisibility(View.GONE);
		this.speedHint = sl;
		FrameLayout.LayoutParams slLp = new FrameLayout.LayoutParams(-2, -2, 49);
		slLp.topMargin = dpToPx(20);
		rootLayout.addView(sl, slLp);
		// Hidden until needed; while it is visible it is clickable, so taps on it go to
		// ClickAction 0 and do not fall through.
		gestureLayout.setVisibility(View.GONE);
		gestureLayout.setClickable(true);
		gestureLayout.setFocusable(false);
		gestureLayout.setOnClickListener(new ClickAction(this, 0));
		LinearLayout lockPill = new LinearLayout(playerActivity);
		lockPill.setOrientation(LinearLayout.HORIZONTAL);
		lockPill.setGravity(16);
		lockPill.setPadding(dpToPx(16), 0, dpToPx(18), 0);
		lockPill.setBackground(DrawableFactory.roundedPill(dpToPx(22), -267117545, dpToPx(2), false));
		lockPill.setClickable(true);
		lockPill.setFocusable(true);
		lockPill.setContentDescription(playerActivity.getString(R.string.player_unlock));
		lockPill.setVisibility(View.GONE);
		lockPill.setOnClickListener(new ClickAction(this, 1));
		this.lockHintPill = lockPill;
		ImageView lockIconView = new ImageView(playerActivity);
		lockIconView.setImageResource(R.drawable.ic_player_lock);
		lockHintPill.addView(lockIconView, new LinearLayout.LayoutParams(dpToPx(20), dpToPx(20)));
		// defaults 4 swaps the 0 colour for the default one and keeps the unlock text.
		TextView lt = createLabel(this, 14.0f, 700, 0,
				playerActivity.getString(R.string.player_unlock), 4);
		LinearLayout.LayoutParams ltLp = new LinearLayout.LayoutParams(-2, -2);
		ltLp.leftMargin = dpToPx(8);
		lockHintPill.addView(lt, ltLp);
		// WRAP_CONTENT width, 44 dp height, centred at the top with a 24 dp margin.
		FrameLayout.LayoutParams lhpLp = new FrameLayout.LayoutParams(-2, dpToPx(44), 49);
		lhpLp.topMargin = dpToPx(24);
		gestureLayout.addView(lockHintPill, lhpLp);
		// Both listeners hold this overlay, so gesture callbacks read and change the state fields
		// above.
		GestureListener gestureSink = new GestureListener(this);
		ScaleListener scaleSink = new ScaleListener(this);
		this.gestureDetector = new GestureDetector(playerActivity, gestureSink);
		ScaleGestureDetector sd2 = new ScaleGestureDetector(playerActivity, scaleSink);
		// With quick scale off, a double tap followed by a drag is not taken as a pinch zoom.
		sd2.setQuickScaleEnabled(false);
		this.scaleDetector = sd2;
	}

	// Bit 4 of defaults selects the default color, bit 8 the empty text.
	public static TextView createLabel(PlayerGestureOverlay playerGestureOverlay, float textSize, int weight, int color, String text, int defaults) {
		int defaultColor = -724243;
		if ((defaults & 4) != 0) {
			color = defaultColor;
		}

		String emptyText = "";
		if ((defaults & 8) != 0) {
			text = emptyText;
		}


		// The size uses unit 2 (scaled sp), and the typeface comes from the FontProvider for the
		// given weight.
		TextView label = new TextView(playerGestureOverlay.playerActivity);
		label.setTextSize(2, textSize);
		label.setTypeface(playerGestureOverlay.player.getTypeface(weight));
		label.setTextColor(color);
		label.setText(text);
		// Turning font padding off keeps the label height close to the glyphs, so the pill padding
		// sets the spacing.
		label.setIncludeFontPadding(false);
		return label;
	}

	public final void reset() {
		// Puts the speed back before the mode changes, then hides the seek panel only if a seek
		// drag was active.
		restoreSpeed();
		if (mode == GestureMode.SEEK) {
			seekPanel.setVisibility(View.GONE);
		}
		mode = GestureMode.BLOCKED;
		// Cancels the pending seek hide and fades the ripple at once; the volume panel is hidden
		// right away, not after a delay.
		mainHandler.removeCallbacks(hideSeekRunnable);
		seekOverlay.startFadeOut();
		SeekState state = seekState;
		state.side = null;
		state.seconds = 0;
		volumePanel.setVisibility(View.GONE);
	}

	public final int dpToPx(int dp) {
		// Adds 0.5 and truncates, which rounds positive values to the nearest pixel; for example,
		// 14 dp at density 2.75 gives 38.5 + 0.5 = 39.
		return (int) (dp * density + 0.5f);
	}

	public final void restoreSpeed() {
		if (!speedBoosted)
			return;
		// The flag is cleared before the player checks, so even a failing call cannot restore the
		// speed twice.
		speedBoosted = false;
		PlaybackEngine current = host.player;
		if (current == null) {
			// A null player fails through throwUninitialized; the throw null that follows stops
			// the method if that call returns.
			Checks.throwUninitialized("player");
			throw null;
		}
		// Resets the speed only while it is still exactly 2.0, so any other speed set in the
		// meantime is kept; pitch is carried over unchanged.
		if (current.playbackParams().speed == 2.0f) {
			float speed = normalSpeed;
			PlaybackEngine engine = host.player;
			if (engine == null) {
				Checks.throwUninitialized("player");
				throw null;
			}
			PlaybackSpeed params = engine.playbackParams();
			engine.applyPlaybackParams(new PlaybackSpeed(speed, params.pitch));
		}
		// The speed hint is hidden whether or not the speed was changed.
		speedHint.setVisibility(View.GONE);
	}

	public final void endSeek(boolean commitPending) {
		if (mode != null) {
			switch (mode) {
				case SEEK:
					seekPanel.setVisibility(View.GONE);
					seekThumb.info = null;
					seekThumb.setVisibility(View.GONE);
					// A drag that ends where it began does not trigger another seek.
					if (commitPending && pendingPosition != originalPosition) {
						host.seekTo(pendingPosition);
					}
					break;
				case BRIGHTNESS:
				case VOLUME:
					// Volume and brightness panels stay up for 700 ms after the gesture ends;
					// removing the action first restarts the timer.
					mainHandler.removeCallbacks(hideVolumeRunnable);
					mainHandler.postDelayed(hideVolumeRunnable, 700L);
					break;
				default:
					break;
			}
		}
		// Runs for every mode, null included, so the mode is always cleared and any speed boost is
		// undone.
		mode = null;
		restoreSpeed();
	}

	public final void showVolume(boolean current, float currentVolume) {
		// Cancels a pending hide so the panel stays up while the value changes; this method
		// schedules no new hide.
		mainHandler.removeCallbacks(hideVolumeRunnable);
		// The flag is true for volume and false for brightness; volume shows the mute icon when
		// the level is 0 or below.
		int icon = !current
				? R.drawable.ic_player_brightness
				: (currentVolume <= 0.0f ? R.drawable.ic_player_mute : R.drawable.ic_player_volume);
		volumeIcon.setImageResource(icon);
		int contentDesc = current ? R.string.player_volume : R.string.player_brightness;
		volumeIcon.setContentDescription(this.playerActivity.getString(contentDesc));
		// The bar and the label both clamp to 0..1; for example 0.456 gives 45.6, which roundToInt
		// turns into 46, and 1.3 shows as 100.
		volumeBar.progress = MathUtils.clamp(currentVolume, 0.0f, 1.0f);
		volumeBar.invalidate();
		String string = this.playerActivity.getString(R.string.player_volume_level,
				RoundingUtil.roundToInt(
						MathUtils.clamp(currentVolume, 0.0f, 1.0f) * 100.0f
				)
		);
		volumeLabel.setText(string);
		volumePanel.setVisibility(View.VISIBLE);
	}

	public final void showUnlockHint() {
		lockHintPill.setVisibility(View.VISIBLE);
		// A repeated call restarts the 3-second timer, so the pill stays up for 3 seconds after
		// the last call.
		mainHandler.removeCallbacks(hideHintRunnable);
		mainHandler.postDelayed(hideHintRunnable, 3000L);
	}

	public final void hideLockOverlay() {
		// Does nothing unless the lock overlay is showing, so repeated calls are harmless.
		if (!overlayVisible)
			return;
		overlayVisible = false;
		mainHandler.removeCallbacks(hideHintRunnable);
		lockHintPill.setVisibility(View.GONE);
		gestureLayout.setVisibility(View.GONE);
		// Shows the controls again, then restarts the hide timer only if the host has one.
		host.showControls(true);
		ControlsHider hider = host.hideTimer;
		if (hider != null) {
			hider.restart();
		}
	}

	public static final void applySeek(PlayerGestureOverlay playerGestureOverlay, Side side, int deltaSec, float x, float y) {
		DelayedAction runnable = playerGestureOverlay.hideSeekRunnable;
		Handler handler = playerGestureOverlay.mainHandler;
		PlayerActivity host = playerGestureOverlay.host;
		SeekState seekState = playerGestureOverlay.seekState;
		long duration = host.getDuration();
		// The target is startPosition plus seconds × 1000 ms; for example, a start of 55000 with
		// 10 s and a duration of 60000 gives 65000, capped at 60000.
		long offset = seekState.seconds * 1000L;
		long target = seekState.startPosition + offset;
		// A duration of 0 or less is treated as unknown, so there is no upper cap; a start of 5000
		// with −10 s gives −5000, which becomes 0.
		if (duration > 0) {
			long limit = duration;
			target = target > limit ? limit : target;
		}
		if (target < 0) {
			target = 0;
		}
		host.seekTo(target);

		// The label shows the size of deltaSec without its sign; the side decides whether the back
		// or forward text is used.
		final int seconds = Math.abs(deltaSec);
		String string = playerGestureOverlay.playerActivity.getString(side == Side.LEFT ? R.string.player_seek_back : R.string.player_seek_forward, Integer.valueOf(seconds));
		SeekHintView ripple = playerGestureOverlay.seekOverlay;
		ripple.side = side;
		ripple.label = string;
		ripple.rippleX = x;
		ripple.rippleY = y;
		ValueAnimator valueAnimator = ripple.fadeAnimator;
		if (valueAnimator != null) {
			valueAnimator.cancel();
		}
		// Cancelling the fade and setting progress to 1 shows the ripple fully again before the
		// new pulse starts.
		ripple.progress = 1.0f;
		ValueAnimator valueAnimator2 = ripple.pulseAnimator;
		if (valueAnimator2 != null) {
			valueAnimator2.cancel();
		}
		// A new 450 ms pulse from 0 to 1 with deceleration replaces any running one, so quick taps
		// restart the pulse.
		ValueAnimator pulse = ValueAnimator.ofFloat(0.0f, 1.0f);
		pulse.setDuration(450L);
		pulse.setInterpolator(new DecelerateInterpolator());
		pulse.addUpdateListener(new AnimationUpdateListener(ripple, 1));
		pulse.start();
		ripple.pulseAnimator = pulse;
		// Haptic feedback constant 1 is played on the touch view for each applied seek.
		playerGestureOverlay.touchView.performHapticFeedback(1);
		handler.removeCallbacks(runnable);
		// The ripple hide is pushed back to 700 ms after the latest tap.
		handler.postDelayed(runnable, 700L);
	}
}
