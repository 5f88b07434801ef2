/*
 * Tests the player's gesture overlay by sending motion events straight to its touch view while
 * Robolectric's clock advances. Each test opens PlayerActivity on a one-hour video paused at 10:00
 * with a 15 s seek step. It then uses touch, doubleTap and drag, which move the main looper clock
 * between events, and checks position, speed, volume, window brightness, panels and labels. The
 * overlay's mode field shows how the last drag was taken; BLOCKED marks a drag that is not acted
 * on.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUiAutomation;

import unnamed.GestureGuideView;
import unnamed.GestureMode;
import unnamed.PlayerGestureOverlay;
import unnamed.Side;
import vn.lanlalia.app.player.PlayerActivity;

/** The player's touch layer, driven with motion events as a user's finger would. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {
    private PlayerActivity a;
    private PlayerGestureOverlay g;
    /**
     * Receives every dispatched touch; the lock test points it at the activity root instead.
     */
    private View target;
    /**
     * Down time of the current gesture, reused by every later event until the next ACTION_DOWN.
     */
    private long downAt;
    /**
     * Size of the touch view, so positions and offsets are given as fractions of it.
     */
    private float w, h;

    @Before
    public void setUp() {
        Dart.reset();
        // Animations end at once, so they don't move the clock between a double tap's taps.
        ShadowUiAutomation.setAnimationScaleCompat(0f);
    }

    /** Opens the player on a 1 h video paused at 10:00; extras are "hh.gesture*" switches. */
    private void open(String... offSwitches) {
        Bundle b = new Bundle();
        b.putString("hh.url", "https://a.example/v/1.mkv");
        b.putString("hh.episodeId", "e1");
        b.putStringArray("hh.episodeIds", new String[]{"e1", "e2"});
        b.putStringArray("hh.episodeTitles", new String[]{"Tập 1", "Tập 2"});
        // Size of each double-tap seek, in seconds.
        b.putInt("hh.gestureSeekStepSec", 15);
        // Each named switch is set to false; switches not named are left unset.
        for (String s : offSwitches) b.putBoolean(s, false);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtras(b);
        a = Robolectric.buildActivity(PlayerActivity.class, i).setup().get();
        // A one-hour duration is set directly, so seek targets and the 1:00:00 label do not wait
        // on media loading.
        a.player.durationMs = 3_600_000L;
        a.player.pause();
        a.player.seekTo(600_000L);
        g = a.gestureOverlay;
        target = g.touchView;
        w = target.getWidth();
        h = target.getHeight();
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Every event of one gesture carries the down time of its ACTION_DOWN.
        if (action == MotionEvent.ACTION_DOWN) downAt = now;
        MotionEvent e = MotionEvent.obtain(downAt, now, action, x, y, 0);
        // Dispatched to the target view itself, so the event does not pass through the activity's
        // own touch routing.
        target.dispatchTouchEvent(e);
        e.recycle();
    }

    private void doubleTap(float x) {
        // Each tap is held 50 ms and followed by a 100 ms gap, close enough for the two taps to
        // count as one double tap.
        for (int k = 0; k < 2; k++) {
            touch(MotionEvent.ACTION_DOWN, x, h / 2);
            idle(50);
            touch(MotionEvent.ACTION_UP, x, h / 2);
            idle(100);
        }
    }

    /** Drags by (dx, dy) in four moves; the finger stays down. */
    private void drag(float x, float y, float dx, float dy) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The moves land at a quarter, a half, three quarters and all of the offset, 16 ms apart.
        for (int k = 1; k <= 4; k++) {
            idle(16);
            touch(MotionEvent.ACTION_MOVE, x + dx * k / 4, y + dy * k / 4);
        }
    }

    @Test
    public void doubleTapsSeekByTheStepOnTheirSideAndAddUp() {
        open();
        // Two double taps on the right add up: 600 000 + 2 × 15 000 = 630 000 ms, and the hint
        // shows the 30 s total.
        doubleTap(w * 0.8f);
        doubleTap(w * 0.8f);
        assertEquals(630_000L, a.player.getCurrentPosition());
        assertEquals(Side.RIGHT, g.seekOverlay.side);
        assertEquals("Tới 30 giây", g.seekOverlay.label);
        // After a second, the left double tap starts a new count from the current position: 630
        // 000 − 15 000 = 615 000 ms.
        idle(1000);
        // The hint fades out and the next double tap counts from where playback is.
        assertNull(g.seekOverlay.side);
        doubleTap(w * 0.2f);
        assertEquals(615_000L, a.player.getCurrentPosition());
        assertEquals("Lùi 15 giây", g.seekOverlay.label);
    }

    @Test
    public void horizontalDragShowsTheTargetAndSeeksOnRelease() {
        open();
        // A drag right by a quarter of the width previews a 30 s seek, 10:30 of 1:00:00 and
        // +00:30. Playback stays at 600 000 ms until release.
        drag(w / 2, h / 2, w / 4, 0);
        assertEquals(GestureMode.SEEK, g.mode);
        assertEquals(View.VISIBLE, g.seekPanel.getVisibility());
        assertEquals("10:30 / 1:00:00", g.seekTimeLabel.getText().toString());
        assertEquals("+00:30", g.seekDeltaLabel.getText().toString());
        assertEquals(600_000L, a.player.getCurrentPosition());
        // Release applies the previewed target of 630 000 ms and hides the panel.
        touch(MotionEvent.ACTION_UP, w * 0.75f, h / 2);
        assertEquals(630_000L, a.player.getCurrentPosition());
        assertEquals(View.GONE, g.seekPanel.getVisibility());
    }

    @Test
    public void aNewSourceEndsTheDragWithoutItsSeek() {
        open();
        drag(w / 2, h / 2, w / 4, 0);
        assertEquals(View.VISIBLE, g.seekPanel.getVisibility());
        // The day debug command restarts the source mid-drag; the gesture becomes blocked and its
        // panel is hidden.
        a.sendBroadcast(new Intent(PlayerActivity.DEBUG_ACTION).putExtra("lenh", "day"));
        idle(10);
        assertEquals(GestureMode.BLOCKED, g.mode);
        assertEquals(View.GONE, g.seekPanel.getVisibility());
        touch(MotionEvent.ACTION_UP, w * 0.75f, h / 2);
        // The position stays below 610 000 ms, far from the 630 000 ms the drag had previewed, so
        // the release did not seek.
        assertTrue(a.player.getCurrentPosition() < 610_000L);
    }

    @Test
    public void verticalDragsSetVolumeOnTheLeftAndBrightnessOnTheRight() {
        open();
        AudioManager audio = a.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // A drag up on the left by 0.3 of the height takes the music volume from 5 to 13, shown as
        // 87%.
        drag(w / 4, h * 0.7f, 0, -h * 0.3f);
        assertEquals(GestureMode.VOLUME, g.mode);
        assertEquals(13, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, g.volumePanel.getVisibility());
        assertEquals("87%", g.volumeLabel.getText().toString());
        touch(MotionEvent.ACTION_UP, w / 4, h * 0.4f);
        // The volume panel is hidden within 800 ms of release.
        idle(800);
        assertEquals(View.GONE, g.volumePanel.getVisibility());
        // The window starts from the system brightness (unset: half) and goes down with the finger.
        drag(w * 0.75f, h * 0.4f, 0, h * 0.15f);
        assertEquals(GestureMode.BRIGHTNESS, g.mode);
        // A drag down on the right by 0.15 of the height lands the window brightness at 0.25,
        // shown as 25% in the same label view.
        assertEquals(0.25f, a.getWindow().getAttributes().screenBrightness, 0.01f);
        assertEquals("25%", g.volumeLabel.getText().toString());
    }

    @Test
    public void verticalDragsDoNothingWhenTheirSwitchIsOff() {
        // Both vertical gestures are switched off by name.
        open("hh.gestureVolume", "hh.gestureBrightness");
        AudioManager audio = a.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        drag(w / 4, h * 0.7f, 0, -h * 0.3f);
        // With its switch off, a vertical drag is blocked rather than taken as any other gesture.
        assertEquals(GestureMode.BLOCKED, g.mode);
        touch(MotionEvent.ACTION_UP, w / 4, h * 0.4f);
        drag(w * 0.75f, h * 0.7f, 0, -h * 0.3f);
        assertEquals(GestureMode.BLOCKED, g.mode);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // A negative screenBrightness means the window follows the system brightness, so it was
        // never overridden.
        assertTrue(a.getWindow().getAttributes().screenBrightness < 0);
        assertEquals(View.GONE, g.volumePanel.getVisibility());
    }

    @Test
    public void holdingPlaysAtTwiceTheSpeedUntilRelease() {
        open();
        a.player.setPlaybackSpeed(1.25f);
        touch(MotionEvent.ACTION_DOWN, w / 2, h / 2);
        // An 800 ms hold without movement switches playback from 1.25× to 2×; release puts the
        // 1.25× back.
        idle(800);
        assertEquals(2.0f, a.player.playbackParams().speed, 0.0f);
        assertEquals(View.VISIBLE, g.speedHint.getVisibility());
        assertEquals("2×", g.speedHint.getText().toString());
        touch(MotionEvent.ACTION_UP, w / 2, h / 2);
        assertEquals(1.25f, a.player.playbackParams().speed, 0.0f);
        assertEquals(View.GONE, g.speedHint.getVisibility());
    }

    @Test
    public void theLockTakesEveryTouchUntilItsPillIsTapped() {
        // Marks the guide as seen, so it does not open over the activity and take the touches.
        RuntimeEnvironment.getApplication().getSharedPreferences("lanlalia_player", 0).edit().putBoolean("gesture_guide_seen", true).commit();
        open();
        ArrayList<View> found = new ArrayList<>();
        // The lock button is found through its content description.
        a.root.findViewsWithText(found, "Khóa màn hình", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        assertEquals(View.VISIBLE, g.gestureLayout.getVisibility());
        assertEquals(View.VISIBLE, g.lockHintPill.getVisibility());
        assertFalse(a.controlsVisible);
        // The hint pill shows on locking and is gone after about three seconds.
        idle(3100);
        assertEquals(View.GONE, g.lockHintPill.getVisibility());
        // Touches land on the lock layer, not on the gesture view: a double tap does not seek.
        target = a.root;
        doubleTap(w * 0.8f);
        assertEquals(600_000L, a.player.getCurrentPosition());
        // Touches on the lock layer bring the pill back.
        assertEquals(View.VISIBLE, g.lockHintPill.getVisibility());
        // Tapping the pill unlocks: the gesture layer hides, and the controls are shown and
        // allowed again.
        g.lockHintPill.performClick();
        assertEquals(View.GONE, g.gestureLayout.getVisibility());
        assertTrue(a.controlsVisible);
        assertTrue(a.isControlsAllowed());
    }

    @Test
    public void aSwipeInFromTheRightEdgeOpensTheEpisodes() {
        open();
        // A swipe that starts at 0.9 of the width and moves left by a quarter opens the episode
        // panel. The subtitle counts the two episode ids, and the position is untouched, so the
        // swipe is not also taken as a seek.
        drag(w * 0.9f, h / 2, -w / 4, 0);
        assertTrue(a.episodePanel.visible);
        assertEquals(View.VISIBLE, a.episodePanel.root.getVisibility());
        assertEquals("2 tập", a.episodePanel.subtitleView.getText().toString());
        assertEquals(600_000L, a.player.getCurrentPosition());
    }

    @Test
    public void theGuideShowsOnTheFirstOpenOnlyAndClosesOnItsButton() {
        // Hold speed is off for this open, which changes the tips the guide lists.
        open("hh.gestureHoldSpeed");
        // The guide appears after a delay; 1600 ms is long enough for it to be the root layout's
        // last child.
        idle(1600);
        GestureGuideView guide = (GestureGuideView) a.rootLayout.getChildAt(a.rootLayout.getChildCount() - 1);
        ViewGroup card = (ViewGroup) guide.getChildAt(0);
        // Eight tips: the hold tip is left out when that gesture is off.
        assertEquals(8, ((ViewGroup) ((ViewGroup) card.getChildAt(2)).getChildAt(0)).getChildCount());
        // Child 3 of the card is the close button; clicking it takes the guide out of the layout.
        card.getChildAt(3).performClick();
        assertNull(guide.getParent());
        // A second open does not show the guide, so having closed it once is remembered.
        open();
        idle(1600);
        assertFalse(a.rootLayout.getChildAt(a.rootLayout.getChildCount() - 1) instanceof GestureGuideView);
    }
}
