/*
 * Turns single-finger drags on the player surface into seek, volume, brightness or episode-list
 * gestures, and opens the episode panel. Each touch stream starts on a down event, which records
 * the start point in the shared PlayerGestureOverlay and clears its mode. The first move past the
 * touch slop then picks one mode, and that mode stays fixed until the next down. Later moves
 * measure the offset from the start point and apply it to the chosen mode, while up and cancel end
 * the seek through the overlay. All touch state lives in the overlay, whose scale and gesture
 * detectors also receive every event.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerGestureView extends View {

    /**
     * Holds all gesture state; onTouchEvent reads and writes its fields directly, and this view
     * keeps no other field.
     */
    public final PlayerGestureOverlay overlay;

    /**
     * Uses the player activity as the view context and keeps the overlay; the view is made
     * non-focusable, and its clicks go to a ClickAction built from the same overlay.
     */
    public PlayerGestureView(final PlayerGestureOverlay controller, PlayerActivity playerActivity) {
        super(playerActivity);
        overlay = controller;
        setFocusable(false);
        setOnClickListener(new ClickAction(controller, 2));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dereferences the event, so a null argument fails here with a NullPointerException.
        event.getClass();
        PlayerGestureOverlay gestureOverlay = overlay;
        // The edge margin and later distance thresholds are given in dp and turned into pixels
        // with this density.
        float density = gestureOverlay.density;
        // Widths and heights used below come from the overlay's touchView rather than from this
        // view.
        View view = gestureOverlay.touchView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                gestureOverlay.startX = event.getX();
                gestureOverlay.startY = event.getY();
                float x = event.getX();
                float y = event.getY();
                int width = view.getWidth();
                int height = view.getHeight();
                // At density 3 the margin is 72 px. On a 1080 px wide view, a down at x = 40 or x
                // = 1050 sets isDragging, while x = 500 at mid height clears it.
                float edgeMargin = density * 24.0f;
                // touches that start within 24dp of an edge never start a gesture
                gestureOverlay.isDragging = x < edgeMargin || x > ((float) width) - edgeMargin || y < edgeMargin || y > ((float) height) - edgeMargin;
                // Clearing mode lets the first move of this touch pick a fresh gesture, and the
                // two flags left by the previous touch are reset with it.
                gestureOverlay.mode = null;
                gestureOverlay.isBlocked = false;
                gestureOverlay.isScaling = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // a second finger blocks gestures for this touch
                if (gestureOverlay.mode == null) {
                    gestureOverlay.mode = GestureMode.BLOCKED;
                }
                break;
        }
        // Both detectors see every event, and only after the down and pointer-down bookkeeping
        // above, so the state reset on a down is already in place when they handle it.
        gestureOverlay.scaleDetector.onTouchEvent(event);
        gestureOverlay.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                // Lifting the finger ends a seek with true, and a cancelled stream ends it with
                // false; both consume the event whatever the mode.
                gestureOverlay.endSeek(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                gestureOverlay.endSeek(false);
                return true;
            case MotionEvent.ACTION_MOVE:
                AudioManager audioManager = gestureOverlay.audioManager;
                PlayerActivity playerActivity = gestureOverlay.playerActivity;
                PlayerActivity owner = gestureOverlay.playerActivity;
                // Moves are ignored while speedBoosted or isScaling is set or while more than one
                // finger is down, though the event is still consumed.
                if (!gestureOverlay.speedBoosted && !gestureOverlay.isScaling && event.getPointerCount() <= 1) {
                    // Offsets are measured from the down point, not from the previous move, so
                    // each move recomputes its effect from the start values of the touch.
                    float rawX = event.getX() - gestureOverlay.startX;
                    float rawY = event.getY() - gestureOverlay.startY;
                    if (gestureOverlay.mode == null) {
                        // No mode is chosen until the finger is at least touchSlop pixels in a
                        // straight line from the start. For example, a move of 6 px across and 8
                        // px down is 10 px, and it waits if the slop is 16.
                        if (((float) Math.hypot((double) rawX, (double) rawY)) < gestureOverlay.touchSlop) {
                            return true;
                        }
                        GestureMode gestureMode;
                        // The mode is decided once per touch: an edge start, or controls that are
                        // not allowed, block the whole touch.
                        if (gestureOverlay.isDragging || !owner.isControlsAllowed()) {
                            gestureMode = GestureMode.BLOCKED;
                        } else {
                            GestureSettings settings = owner.getGestureSettings();
                            SwipeAxis swipeAxis;
                            // Equal offsets count as vertical, since only a strictly larger
                            // horizontal offset picks HORIZONTAL.
                            if (Math.abs(rawX) > Math.abs(rawY)) {
                                swipeAxis = SwipeAxis.HORIZONTAL;
                            } else {
                                swipeAxis = SwipeAxis.VERTICAL;
                            }
                            switch (swipeAxis) {
                                case HORIZONTAL: {
                                    float fX = gestureOverlay.startX;
                                    int width = view.getWidth();
                                    float edgeSize = density * 24.0f;

                                    // a leftward swipe from the right edge area opens the episode list
                                    GestureMode seekTarget;
                                    // With width 1080 and density 3, the episode swipe needs a
                                    // start x from 918 up to 1008 and a leftward offset; any other
                                    // horizontal swipe goes on as a seek.
                                    if (!owner.hasEpisodeList() || rawX >= 0.0f || width <= 0 || fX < ((float) width) * 0.85f || fX > ((float) width) - edgeSize) {
                                        seekTarget = GestureMode.SEEK;
                                    } else {
                                        seekTarget = GestureMode.EPISODES;
                                    }

                                    if (seekTarget == GestureMode.EPISODES) {
                                        gestureMode = GestureMode.EPISODES;
                                        break;
                                    }
                                    // Without a positive duration there is nothing to seek
                                    // through, so the touch is blocked.
                                    if (owner.getDuration() <= 0L) {
                                        gestureMode = GestureMode.BLOCKED;
                                        break;
                                    }
                                    PlaybackEngine engine = owner.player;
                                    if (engine == null) {
                                        // If throwUninitialized returns, throw null still raises a
                                        // NullPointerException, so a missing player always ends
                                        // this event with an exception.
                                        Checks.throwUninitialized("player");
                                        throw null;
                                    }
                                    // The current playback position becomes both the fixed base of
                                    // the seek and the first pending target.
                                    gestureOverlay.pendingPosition = gestureOverlay.originalPosition = engine.getCurrentPosition();
                                    gestureMode = GestureMode.SEEK;
                                    break;
                                }
                                case VERTICAL: {
                                    // A start exactly on the vertical centre line counts as the
                                    // right side, which drives brightness; the left side drives
                                    // volume.
                                    Side side = (gestureOverlay.startX >= ((float) view.getWidth() / 2.0f)) ? Side.RIGHT : Side.LEFT;
                                    switch (side) {
                                        case LEFT:
                                            // Volume needs the setting enabled and an audio
                                            // manager to read and write the music stream.
                                            if (!settings.volume || audioManager == null) {
                                                gestureMode = GestureMode.BLOCKED;
                                            } else {
                                                Object streamMaxVolume;
                                                // Each platform read is wrapped so that an exception
                                                // becomes a Result.Failure value, and the instanceof
                                                // check that follows swaps in a fallback instead of
                                                // letting the exception escape.
                                                try {
                                                    streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                                                } catch (Throwable th) {
                                                    streamMaxVolume = ResultUtils.createFailure(th);
                                                }
                                                // A failed read yields 0, which blocks the gesture
                                                // just as a stream with no volume steps would.
                                                gestureOverlay.maxVolume = ((Number) (streamMaxVolume instanceof Result.Failure ? 0 : streamMaxVolume)).intValue();
                                                if (gestureOverlay.maxVolume <= 0) {
                                                    gestureMode = GestureMode.BLOCKED;
                                                } else {
                                                    Object streamVolume;
                                                    try {
                                                        streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                                    } catch (Throwable th) {
                                                        streamVolume = ResultUtils.createFailure(th);
                                                    }
                                                    // startVolume keeps the integer level, and
                                                    // startBrightness is reused to hold the starting
                                                    // fraction that the VOLUME step moves from; 6 of 15
                                                    // steps gives 0.4.
                                                    int currentVolume = gestureOverlay.startVolume = ((Number) (streamVolume instanceof Result.Failure ? 0 : streamVolume)).intValue();
                                                    int maxVolume = gestureOverlay.maxVolume;
                                                    gestureOverlay.startBrightness = maxVolume <= 0 ? 0.0f : MathUtils.clamp(((float) currentVolume) / ((float) maxVolume), 0.0f, 1.0f);
                                                    gestureMode = GestureMode.VOLUME;
                                                }
                                            }
                                            break;
                                        case RIGHT:
                                            float brightness;
                                            if (!settings.brightness) {
                                                gestureMode = GestureMode.BLOCKED;
                                            } else {
                                                float windowBrightness = playerActivity.getWindow().getAttributes().screenBrightness;
                                                // A non-negative window value is an explicit
                                                // override and is used directly.
                                                if (windowBrightness >= 0.0f) {
                                                    brightness = MathUtils.clamp(windowBrightness, 0.0f, 1.0f);
                                                } else {
                                                    // the window follows the system brightness, so start from the system setting
                                                    Object systemBrightness;
                                                    try {
                                                        systemBrightness = Settings.System.getInt(playerActivity.getContentResolver(), "screen_brightness");
                                                    } catch (Throwable th) {
                                                        systemBrightness = ResultUtils.createFailure(th);
                                                    }
                                                    Integer num = (Integer) (systemBrightness instanceof Result.Failure ? null : systemBrightness);
                                                    Resources resource = Resources.getSystem();
                                                    // The scale maximum comes from the platform config
                                                    // resource when it exists; a missing resource, a
                                                    // failed read or a non-positive value leaves 255.
                                                    int identifier = resource.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
                                                    int maximum = 255;
                                                    int intValue;
                                                    if (identifier != 0) {
                                                        Object configuredMaximum;
                                                        try {
                                                            configuredMaximum = resource.getInteger(identifier);
                                                        } catch (Throwable th2) {
                                                            configuredMaximum = ResultUtils.createFailure(th2);
                                                        }
                                                        intValue = ((Number) (configuredMaximum instanceof Result.Failure ? 255 : configuredMaximum)).intValue();
                                                    } else {
                                                        intValue = 255;
                                                    }
                                                    if (intValue > 0) {
                                                        maximum = intValue;
                                                    }
                                                    // A system value of 128 on the 255 scale starts at
                                                    // about 0.502, and an unreadable setting starts from
                                                    // 0.5.
                                                    brightness = num != null && maximum > 0 ? MathUtils.clamp(((float) num.intValue()) / ((float) maximum), 0.0f, 1.0f) : 0.5f;
                                                }
                                                gestureOverlay.startBrightness = brightness;
                                                gestureMode = GestureMode.BRIGHTNESS;
                                            }
                                            break;
                                        default:
                                            Logger.unreachable();
                                            return false;
                                    }
                                    break;
                                }
                                default:
                                    Logger.unreachable();
                                    return false;
                            }
                        }
                        // The chosen mode is stored, so later moves of the same touch skip the
                        // decision above.
                        gestureOverlay.mode = gestureMode;
                    }
                    GestureMode overlayState = gestureOverlay.mode;
                    if (overlayState != null) {
                        switch (overlayState) {
                            case SEEK: {
                                long lastPosition = gestureOverlay.originalPosition;
                                int width3 = view.getWidth();
                                long duration = owner.getDuration();
                                long position = lastPosition;
                                // With no positive duration the position is only kept
                                // non-negative, and with no width it is only clamped into the
                                // duration.
                                if (duration <= 0L) {
                                    if (position < 0L) {
                                        position = 0L;
                                    }
                                } else if (width3 <= 0) {
                                    position = MathUtils.clamp(position, 0L, duration);
                                } else {
                                    // A swipe across the full width moves at most two minutes, or
                                    // the whole duration if that is shorter. On a 1080 px view
                                    // with a one-hour video, dragging 540 px right adds 60000 ms.
                                    long fineSeekMaxMs = Math.min(120000L, duration); // 2min
                                    position = MathUtils.clamp(position + ((long) ((rawX / ((float) width3)) * fineSeekMaxMs)), 0L, duration);
                                }
                                // This branch never seeks the player; it only records
                                // pendingPosition and updates the seek display.
                                gestureOverlay.pendingPosition = position;
                                TextView seekTimeText = gestureOverlay.seekTimeLabel;
                                long durationTotal = owner.getDuration();
                                // A missing thumbs value always ends in an exception, as with the
                                // player above.
                                ThumbnailSource remoteConfig = owner.thumbnails;
                                if (remoteConfig == null) {
                                    Checks.throwUninitialized("thumbs");
                                    throw null;
                                }
                                ThumbnailCue frame = remoteConfig.frameAt(position);
                                OutlinedTextView thumbnailView = gestureOverlay.seekThumb;
                                // When the source has a thumbnail frame for this position, the
                                // frame carries the time and replaces the plain label; otherwise
                                // the label shows the position against the total duration.
                                if (frame != null) {
                                    thumbnailView.bind(frame, TimeFormat.format(position));
                                    seekTimeText.setVisibility(View.GONE);
                                } else {
                                    thumbnailView.info = null;
                                    thumbnailView.setVisibility(View.GONE);
                                    seekTimeText.setVisibility(View.VISIBLE);
                                    seekTimeText.setText(playerActivity.getString(R.string.player_seek_time, TimeFormat.format(position), TimeFormat.format(durationTotal)));
                                }
                                TextView seekDeltaText = gestureOverlay.seekDeltaLabel;
                                long delta = position - gestureOverlay.originalPosition;
                                // The delta is taken against the position at gesture start. It
                                // shows a typographic minus sign for a backward drag and a plus
                                // sign for zero or forward, followed by the formatted absolute
                                // amount.
                                seekDeltaText.setText((delta < 0L ? "\u2212" : "+").concat(TimeFormat.format(Math.abs(delta))));
                                gestureOverlay.seekPanel.setVisibility(View.VISIBLE);
                                break;
                            }
                            case VOLUME: {
                                float start = gestureOverlay.startBrightness;
                                int height = view.getHeight();
                                // Dragging up makes rawY negative and so raises the level, and 60
                                // percent of the view height spans the whole range. With height
                                // 1000, start 0.4 and rawY -120, the level is 0.6, which gives 9
                                // on a 15-step stream.
                                float level = height <= 0 ? MathUtils.clamp(start, 0.0f, 1.0f) : MathUtils.clamp(start - (rawY / (((float) height) * 0.6f)), 0.0f, 1.0f);
                                int maxVolume = gestureOverlay.maxVolume;
                                int volume;
                                if (maxVolume <= 0) {
                                    volume = 0;
                                } else {
                                    volume = MathUtils.clampInt(RoundingUtil.roundToInt(level * ((float) maxVolume)), 0, maxVolume);
                                }
                                // The stream is touched only when the computed step differs from
                                // the last applied one, so small moves within one step change
                                // nothing.
                                if (volume != gestureOverlay.startVolume) {
                                    try {
                                        if (audioManager != null) {
                                            // A flags value of 0 changes the volume without asking
                                            // for the system volume UI.
                                            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
                                        }
                                    } catch (Throwable th5) {
                                        // the stream volume is read back below
                                    }
                                    int previousVolume = gestureOverlay.startVolume;
                                    int max = gestureOverlay.maxVolume;
                                    // Haptic feedback fires only on the move that first reaches
                                    // the maximum from below, not on every move at the top.
                                    if (max > 0 && volume >= max && previousVolume < max) {
                                        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                                    }
                                    if (audioManager != null) {
                                        Object streamVolume;
                                        try {
                                            // Reading the stream back keeps startVolume at what
                                            // the system actually applied, which may differ from
                                            // the requested step, or stay unchanged if setting it
                                            // failed.
                                            streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                                        } catch (Throwable th) {
                                            streamVolume = ResultUtils.createFailure(th);
                                        }
                                        Integer reportedVolume = (Integer) (streamVolume instanceof Result.Failure ? null : streamVolume);
                                        if (reportedVolume != null) {
                                            volume = reportedVolume;
                                        }
                                    }
                                    // From here on, startVolume is the last applied level, not the
                                    // level at touch start, while the fraction baseline in
                                    // startBrightness stays fixed.
                                    gestureOverlay.startVolume = volume;
                                }
                                int currentVolume = gestureOverlay.startVolume;
                                int currentMax = gestureOverlay.maxVolume;
                                // The indicator shows the applied volume as a fraction, or 0 when
                                // the maximum is not positive.
                                gestureOverlay.showVolume(true, currentMax <= 0 ? 0.0f : MathUtils.clamp(((float) currentVolume) / ((float) currentMax), 0.0f, 1.0f));
                                break;
                            }
                            case BRIGHTNESS: {
                                float start = gestureOverlay.startBrightness;
                                int height = view.getHeight();
                                float brightness;
                                if (height <= 0) {
                                    brightness = MathUtils.clamp(start, 0.0f, 1.0f);
                                } else {
                                    // Brightness follows the same drag formula as volume, starting
                                    // from the baseline read when the gesture began.
                                    brightness = MathUtils.clamp(start - (rawY / (((float) height) * 0.6f)), 0.0f, 1.0f);
                                }
                                Window window = playerActivity.getWindow();
                                WindowManager.LayoutParams attributes = playerActivity.getWindow().getAttributes();
                                // The window gets at least 0.01, so dragging to the bottom never
                                // sets 0, while the indicator below still receives the value
                                // without that floor.
                                attributes.screenBrightness = MathUtils.clamp(brightness, 0.01f, 1.0f);
                                window.setAttributes(attributes);
                                gestureOverlay.showVolume(false, brightness);
                                break;
                            }
                            case EPISODES:
                                // At density 3 the panel opens once the finger is 144 px left of
                                // the start. Setting BLOCKED first means later moves of the touch
                                // do nothing, so the panel opens only once.
                                if (rawX <= -(48.0f * density)) {
                                    gestureOverlay.mode = GestureMode.BLOCKED;
                                    openEpisodes(owner);
                                }
                                break;
                            case BLOCKED:
                                break;
                            default:
                                Logger.unreachable();
                                return false;
                        }
                    }
                }
                return true;
        }
        return true;
    }

    /**
     * Opens the episode panel, as a swipe in from the right edge or the episodes button asks: the
     * count in its title, other panels and the controls away, the sheet sliding in, and the list
     * scrolled to the current episode.
     */
    public static void openEpisodes(PlayerActivity owner) {
        PlayerPanel panel = owner.episodePanel;
        // Calls made while the panel is already visible, or with no panel or no episode list, do
        // nothing.
        if (panel != null && owner.hasEpisodeList() && !panel.visible) {
            PanelType currentPanel = owner.overlayState;
            PanelType none = PanelType.NONE;
            // Any other open panel is closed first, so only the episode sheet shows.
            if (currentPanel != none) {
                owner.setPanelMode(none);
            }
            owner.setControlsShown(false);
            PlaybackRequest request = owner.args;
            if (request == null) {
                Checks.throwUninitialized("args");
                throw null;
            }
            List episodes = request.episodes;
            String currentEpisodeId = request.episodeId;
            View sheet = panel.panel;
            View scrim = panel.root;
            // The panel gets the episode list and the current id before the adapter is told to
            // refresh, so the redraw sees both.
            panel.items = episodes;
            panel.filter = currentEpisodeId;
            TextView titleText = panel.subtitleView;
            Context context = panel.activity;
            titleText.setText(context.getString(R.string.player_episodes_count, episodes.size()));
            panel.adapter.notifyDataSetChanged();
            // Ids are copied out so indexOf can find the current episode; an id not in the list
            // gives -1, and then no scroll is scheduled.
            ArrayList ids = new ArrayList<>(CollectionUtils.sizeOrDefault(episodes));
            Iterator iterator = episodes.iterator();
            while (iterator.hasNext()) {
                ids.add(((EpisodeEntry) iterator.next()).id);
            }
            int indexOf = ids.indexOf(currentEpisodeId);
            // visible is set before the animations start, so a second call during the slide
            // returns at the guard.
            panel.visible = true;
            scrim.setVisibility(View.VISIBLE);
            // slide the sheet in from the right while the scrim fades in
            sheet.animate().cancel();
            // Cancelling first stops a running slide from overriding this reset offset. The sheet
            // then starts panel.dp(352) to the right and reaches 0 after 200 ms, in step with the
            // scrim fade.
            sheet.setTranslationX(panel.dp(352));
            sheet.animate().translationX(0.0f).setDuration(200L)
                    .setInterpolator(new DecelerateInterpolator()).start();
            scrim.setAlpha(0.0f);
            scrim.animate().alpha(1.0f).setDuration(200L).start();
            if (indexOf >= 0) {
                // The scroll is posted to the list view, so it runs on a later pass of the UI
                // thread, after the refresh requested above.
                panel.listView.post(new IndexedTask(panel, indexOf, 5));
            }
        }
    }
}
