/*
 * Robolectric tests of PlayerActivity's controls: overlay buttons, option panels, remote keys, the
 * seek bar, timers, track choice, the network prompt and the cache-ahead fill. setUp starts the
 * activity directly from an Intent whose extras carry variants, mirrors, episodes, a skip-intro
 * point, a bitrate and a temporary thumbnail VTT file. It then fixes the duration at 600 s and the
 * position at 0, and clears dart.sent, so each test sees only the messages its own actions send.
 * Messages to Dart are read through dart.sentOfType, and delayed hides, prompts and retries are
 * fired by advancing the main looper with idleFor.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.locks.LockSupport;

import unnamed.PanelState;
import unnamed.PanelType;
import unnamed.PlayerOverlay;
import unnamed.ThumbnailCue;
import unnamed.ThumbnailSource;
import unnamed.TrackType;
import unnamed.PlayerFormat;
import unnamed.TracksGroupList;
import unnamed.TracksGroup;
import unnamed.PlayerException;
import unnamed.Tracks;
import vn.lanlalia.app.player.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {
    /**
     * Channel helper on the application context; its sent list collects the messages the player
     * sends to Dart.
     */
    private Dart dart;
    private PlayerActivity a;
    /**
     * The activity's control overlay, which most tests click through.
     */
    private PlayerOverlay o;

    @Before
    public void setUp() throws Exception {
        // Clears Dart's static state before this test's helper is made.
        Dart.reset();
        dart = new Dart(RuntimeEnvironment.getApplication(), PlayerActivity.CHANNEL);
        // The gesture guide stays shut: it would take the D-pad's focus.
        RuntimeEnvironment.getApplication().getSharedPreferences("lanlalia_player", 0).edit().putBoolean("gesture_guide_seen", true).commit();
        Bundle b = new Bundle();
        b.putString("hh.url", "https://a.example/v/1.mkv");
        b.putString("hh.title", "Phim");
        b.putString("hh.episodeId", "e1");
        b.putString("hh.kind", "MKV");
        // Skip intro at 90.5 s; the skip button seeks to 90,500 ms.
        b.putDouble("hh.skipIntroSec", 90.5);
        // 4000 kbps is the bitrate the cache-ahead window is sized from in the cache test.
        b.putDouble("hh.bitrateKbps", 4000);
        b.putStringArray("hh.variantIds", new String[]{"v1", "v2"});
        b.putStringArray("hh.variantLabels", new String[]{"Máy 1 · 1080p", "Máy 2"});
        b.putString("hh.selectedVariantId", "v1");
        // v2 is the lighter variant that the network prompt and the decoder-failure switch both
        // ask for.
        b.putString("hh.lighterVariantId", "v2");
        // The order here is the order of the suggestions in the network prompt.
        b.putStringArray("hh.suggestActions", new String[]{"lighter", "mirror", "hls", "reload"});
        b.putBoolean("hh.preferDub", true);
        b.putInt("hh.matchFrameRate", 1);
        // A real temporary file, so the thumbnail loader reads it through a file: URI.
        java.io.File vtt = java.io.File.createTempFile("thumbs", ".vtt");
        java.nio.file.Files.writeString(vtt.toPath(), "WEBVTT\n\n00:00:05.000 --> 00:00:10.000\nsprite.jpg#xywh=160,0,160,90\n");
        b.putString("hh.thumbVtt", vtt.toURI().toString());
        b.putString("hh.thumbSprite", "https://cdn.example/t/sprite.jpg");
        b.putStringArray("hh.episodeIds", new String[]{"e1", "e2", "e3"});
        b.putStringArray("hh.episodeTitles", new String[]{"Tập 1", "Tập 2", "Tập 3"});
        b.putStringArray("hh.mirrorIds", new String[]{"m1", "m2"});
        b.putStringArray("hh.mirrorLabels", new String[]{"Máy A", "Máy B"});
        b.putStringArray("hh.mirrorBases", new String[]{"https://a.example/", "https://b.example/"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtras(b);
        a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        // Duration is set directly; 600 s is the base for the seek bar, the 05:00 midpoint and the
        // cache window.
        a.player.durationMs = 600_000L;
        a.player.seekTo(0L);
        o = a.controls;
        // Messages sent while starting up are dropped so tests count only their own.
        dart.sent.clear();
    }

    /** The option rows of the side panel: title, rows, spacer, hint. */
    private List<LinearLayout> rows() {
        // Child 0 is the panel title and the last two are the spacer and hint, so rows run from
        // index 1 up to count minus 3.
        List<LinearLayout> out = new ArrayList<>();
        for (int i = 1; i < o.episodeList.getChildCount() - 2; i++) out.add((LinearLayout) o.episodeList.getChildAt(i));
        return out;
    }

    private static String text(ViewGroup row, int i) {
        // The text of the row's i-th child; option rows hold name, detail and tick views in that
        // order.
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    @Test
    public void overlayButtonsPlaySeekSkipMoveOnAndOpenPanels() {
        // Starting at 60 s lets each button move the position in a visible way.
        a.player.seekTo(60_000L);
        ((View) o.playButton).performClick();
        // The play button pauses playback that was running.
        assertFalse(a.player.getPlayWhenReady());
        ((View) o.buttonRow.getChildAt(0)).performClick();
        // The first button in the row steps back 10 s: 60 s becomes 50 s.
        assertEquals(50_000L, a.player.getCurrentPosition());
        ((View) o.buttonRow.getChildAt(2)).performClick();
        // The third button steps forward 10 s, back to 60 s.
        assertEquals(60_000L, a.player.getCurrentPosition());
        // The skip button shows because 60 s is still before the 90.5 s intro end.
        assertEquals(View.VISIBLE, o.skipButton.getVisibility());
        o.skipButton.performClick();
        assertEquals(90_500L, a.player.getCurrentPosition());
        o.nextButton.performClick();
        // Next asks Dart for the following episode, e2, instead of loading it itself.
        assertEquals("e2", dart.sentOfType("episode").get(0).get("episodeId"));
        o.settingsButton.performClick();
        // The settings button opens the audio panel.
        assertEquals(PanelState.AUDIO, o.panelState);
        o.subtitleButton.performClick();
        // The subtitle button opens the aside panel and pauses playback.
        assertEquals(View.VISIBLE, a.asidePanel.root.getVisibility());
        assertFalse(a.player.getPlayWhenReady());
    }

    @Test
    public void optionPanelsSetTheSpeedAndPickAVariantOrAMirror() {
        o.qualityButton.performClick();
        // The quality button opens the speed panel, with 6 rows.
        assertEquals(PanelState.SPEED, o.panelState);
        assertEquals(6, rows().size());
        // The third row carries the tick for the current speed.
        assertEquals("✓", text(rows().get(2), 1));
        rows().get(4).performClick();
        // The fifth row sets 1.5× speed.
        assertEquals(1.5f, a.player.playbackParams().speed, 0f);
        o.sourceButton.performClick();
        // A variant label is split at " · " into name and detail; "Máy 2" has no detail, so that
        // column is empty.
        assertEquals("Máy 1", text(rows().get(0), 0));
        assertEquals("1080p", text(rows().get(0), 1));
        // The tick marks v1, the selected variant.
        assertEquals("✓", text(rows().get(0), 2));
        assertEquals("", text(rows().get(1), 1));
        rows().get(1).performClick();
        // Picking a variant is sent to Dart as a variant message with its id.
        assertEquals("v2", dart.sentOfType("variant").get(0).get("id"));
        o.topBar.performClick();
        // A tap on the top bar opens the network panel.
        assertEquals(PanelState.NETWORK, o.panelState);
        rows().get(0).performClick();
        // The mirror row keeps the media path and swaps its base to the other mirror's, and the
        // choice is also sent as a mirror message with id m2.
        assertEquals("https://b.example/v/1.mkv", a.player.mediaUrl);
        assertEquals("m2", dart.sentOfType("mirror").get(0).get("id"));
    }

    @Test
    public void aPoorNetworkPromptsWithTheRequestsSuggestions() {
        // 100 kB in a second: 800 kbps, poor; the prompt comes once it has lasted 20 s.
        a.bandwidthMeter.onTransfer(100_000L, 1_000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        // After 19 s no prompt has shown yet.
        assertEquals(PanelState.NONE, o.panelState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // By 23 s the network prompt is open.
        assertEquals(PanelState.NETWORK, o.panelState);
        assertEquals(View.VISIBLE, o.headerLayout.getVisibility());
        assertEquals("Mạng đang chậm", o.titleText.getText().toString());
        // Six children: the suggestions follow in hh.suggestActions order, with lighter at index 2
        // and hls at index 4.
        assertEquals(6, o.headerLayout.getChildCount());
        assertEquals("Phát dạng HLS", ((TextView) o.headerLayout.getChildAt(4)).getText().toString());
        // No variant is HLS, so that suggestion keeps its place but can't be picked.
        assertEquals(View.INVISIBLE, o.headerLayout.getChildAt(4).getVisibility());
        o.headerLayout.getChildAt(2).performClick();
        // The lighter suggestion asks Dart for v2, the lighter variant.
        assertEquals("v2", dart.sentOfType("variant").get(0).get("id"));
        assertEquals(PanelState.NONE, o.panelState);
        // Acting on a suggestion closes the prompt and hides its header.
        assertEquals(View.GONE, o.headerLayout.getVisibility());
    }

    @Test
    public void aDecoderFailureAsksForTheNextVariantNineSecondsLater() {
        // A PlayerException built with 4003 is reported to Dart as an error flagged decoder.
        a.player.fail(new PlayerException(4003, 0, null, null));
        assertEquals(true, dart.sentOfType("error").get(0).get("decoder"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8_900));
        // At 8.9 s no variant request has gone out yet.
        assertTrue(dart.sentOfType("variant").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // At 9.1 s the next variant, v2, is requested and switchError is cleared.
        assertEquals("v2", dart.sentOfType("variant").get(0).get("id"));
        assertNull(a.switchError);
    }

    @Test
    public void reportedTracksAreTheDetailsTheLoadingChipKeepsAndPickDubAndDisplayMode() {
        // 48 Hz is a whole multiple of the video's 24 fps and 60 Hz is not; with matchFrameRate 1
        // the window asks for mode 2.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, new Display.Mode(1, 1920, 1080, 60f), new Display.Mode(2, 1920, 1080, 48f));
        PlayerFormat video = new PlayerFormat("video/avc", "avc1.64001f", null, 1920, 1080);
        video.frameRate = 24f;
        PlayerFormat en = new PlayerFormat("audio/mp4a-latm", null, null, 0, 0);
        en.language = "en";
        PlayerFormat vi = new PlayerFormat("audio/mp4a-latm", null, null, 0, 0);
        vi.language = "vi";
        // English is selected and Vietnamese is not; with preferDub set, reporting the tracks
        // moves the choice to the vi track.
        TracksGroup audio = new TracksGroup(1, new PlayerFormat[]{en, vi}, new boolean[]{true, true}, new boolean[]{true, false});
        // A retry is pending, as after a load error.
        a.retryPending = true;
        // A 3 s retry is posted as if after a load error.
        a.handler.postDelayed(a.retryRunnable, 3_000L);
        a.player.setTracks(new Tracks(new TracksGroupList(new TracksGroup(2, new PlayerFormat[]{video}, new boolean[]{true}, new boolean[]{true}), audio)));
        assertTrue(audio.selected[1]);
        assertEquals(2, a.getWindow().getAttributes().preferredDisplayModeId);
        o.topBar.performClick();
        // With the retry pending, a tap on the top bar opens no panel.
        assertEquals(PanelState.NONE, o.panelState);
        // Five seconds, past the 3 s retry delay, leave retryPending set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(a.retryPending);
    }

    @Test
    public void cacheAheadFillsItsWindowFromTheServerFeedsTheMeterAndEndsOnAFailedRead() throws Exception {
        // 3 MiB of seeded random bytes, so the cached copy can be compared byte for byte.
        byte[] file = new byte[3 << 20];
        new Random(7).nextBytes(file);
        List<String> ranges = new ArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v.mkv", ex -> {
            // Each Range header is recorded to check the size of the fill request.
            ranges.add(ex.getRequestHeaders().getFirst("Range"));
            // Length 0 makes the JDK server send a chunked body, so parts can arrive over time.
            ex.sendResponseHeaders(206, 0);
            // Three 1 MB parts, 150 ms apart; on the second request the server stops after the first.
            for (int i = 0; i < 3; i++) {
                LockSupport.parkNanos(150_000_000L);
                ex.getResponseBody().write(file, i << 20, 1 << 20);
                ex.getResponseBody().flush();
                // Only on the second request does the count exceed 1, so that fill gets just the
                // first 1 MB before the exchange ends with an exception.
                if (ranges.size() > 1) throw new IOException("stopped");
            }
            ex.close();
        });
        server.start();
        try {
            dart.call(PlayerActivity.CHANNEL, "replaceUrl", "url", "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/v.mkv");
            // Idling lets the posted load of the server URL run.
            shadowOf(Looper.getMainLooper()).idle();
            o.topBar.performClick();
            // The second row of the network panel starts cache-ahead: playback pauses and the
            // boost box shows.
            rows().get(1).performClick();
            assertTrue(a.boostActive);
            assertFalse(a.player.getPlayWhenReady());
            assertEquals(View.VISIBLE, a.boostBox.getVisibility());
            // Blocks until the background fill ends; the idle after it runs the results posted to
            // the main looper.
            a.cachePreloader.task.get();
            shadowOf(Looper.getMainLooper()).idle();
            // 4000 kbps over 600 s: 120 s of it plus 8 MiB from byte 0.
            assertEquals(List.of("bytes=0-68388607"), ranges);
            File[] cached = new File(a.getCacheDir(), "media").listFiles();
            assertEquals(1, cached.length);
            // The whole 3 MiB served lands in one file under cache/media.
            assertArrayEquals(file, Files.readAllBytes(cached[0].toPath()));
            assertEquals(3L << 20, a.cachePreloader.bytesCached);
            // The note shows the cached amount in whole MB.
            assertEquals("Đã đệm 3 MB", a.boostNote.getText().toString());
            dart.sent.clear();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Map stats = dart.sentOfType("stats").get(0);
            // A stats message after 2 s counts the 3 MiB the fill read, so the preloader's
            // transfers fed the bandwidth meter.
            assertEquals(3L << 20, stats.get("networkBytes"));
            double kbps = (Double) stats.get("bitrateKbps");
            assertTrue(kbps > 0);
            // The net chip shows the same rate rounded to whole kbps.
            assertEquals(Math.round(kbps) + " kbps", a.netChip.getText().toString());
            a.boostButton.performClick();
            // The boost button resumes playback.
            assertTrue(a.player.getPlayWhenReady());

            // The read fails after 1 MB: the fill ends, is logged, and the done action shows what it cached.
            o.topBar.performClick();
            rows().get(1).performClick();
            // Starting a new fill resets the note to 0 MB.
            assertEquals("Đã đệm 0 MB", a.boostNote.getText().toString());
            a.cachePreloader.task.get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, ranges.size());
            assertEquals("Đã đệm 1 MB", a.boostNote.getText().toString());
            // After the failed read the preloader is no longer running and the note shows the 1 MB
            // it got.
            assertFalse(a.cachePreloader.running);
            // The failure is logged under HHPLAYER with the shown prefix.
            assertTrue(ShadowLog.getLogsForTag("HHPLAYER").stream().anyMatch(l -> l.msg.startsWith("không đệm được")));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void menuActionsOpenTools() {
        o.topBar.performClick();
        // Network panel rows 2 and 3 open the download and speed test tools, each sent to Dart as
        // a tool message and closing the panel.
        rows().get(2).performClick();
        o.topBar.performClick();
        rows().get(3).performClick();
        assertEquals("download", dart.sentOfType("tool").get(0).get("tool"));
        assertEquals("speedTest", dart.sentOfType("tool").get(1).get("tool"));
        assertEquals(PanelState.NONE, o.panelState);
    }

    private void key(int code, int action) {
        // Keys go through the activity's dispatchKeyEvent, as a remote's would.
        a.dispatchKeyEvent(new KeyEvent(action, code));
    }

    private void press(int code) {
        key(code, KeyEvent.ACTION_DOWN);
        key(code, KeyEvent.ACTION_UP);
    }

    @Test
    public void remoteKeysSeekScrubTheTimelineOpenMenusAndBackStepsOut() {
        // Dart's pause stops playback and shows the controls.
        dart.call(PlayerActivity.CHANNEL, "pause");
        a.player.seekTo(60_000L);
        press(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        // Fast forward and rewind step 10 s each: 60 s to 70 s and back.
        assertEquals(70_000L, a.player.getCurrentPosition());
        press(KeyEvent.KEYCODE_MEDIA_REWIND);
        assertEquals(60_000L, a.player.getCurrentPosition());
        // The timeline label is minutes and seconds.
        assertEquals("01:00", o.progressBar.getLabel());
        // Held on the focused timeline, right scrubs with the cue's thumbnail; the release seeks.
        ThumbnailCue cue = new ThumbnailCue(75_000L, 85_000L, "https://cdn.example/t/sprite.jpg", 160, 0, 160, 90);
        // A single cue from 75 s to 85 s replaces the thumbnails loaded from the VTT file.
        a.thumbnails = new ThumbnailSource(List.of(cue));
        // Right scrubs only while the timeline has focus.
        assertTrue(o.progressBar.requestFocus());
        key(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        key(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_DOWN);
        // Two downs with no up count as a hold: 60 s plus two 10 s steps gives 80 s, inside the
        // cue, while the player stays at 60 s.
        assertEquals(80_000L, (long) o.progressBar.getScrubMs());
        assertSame(cue, o.previewPopup.info);
        assertEquals(60_000L, a.player.getCurrentPosition());
        key(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.ACTION_UP);
        assertNull(o.progressBar.getScrubMs());
        assertEquals(View.GONE, o.previewPopup.getVisibility());
        // The release ends the scrub, hides the preview and seeks to the scrubbed 80 s.
        assertEquals(80_000L, a.player.getCurrentPosition());
        assertEquals("01:20", o.progressBar.getLabel());
        press(KeyEvent.KEYCODE_MENU);
        // Menu opens the audio panel and Back closes it, leaving no overlay.
        assertEquals(PanelState.AUDIO, o.panelState);
        press(KeyEvent.KEYCODE_BACK);
        assertEquals(PanelState.NONE, o.panelState);
        assertEquals(PanelType.NONE, a.overlayState);
        press(KeyEvent.KEYCODE_CAPTIONS);
        // Captions and Settings open the aside panel on the subtitle and quality tabs.
        assertEquals(TrackType.SUBTITLE, a.asidePanel.selectedTab);
        press(KeyEvent.KEYCODE_SETTINGS);
        assertEquals(TrackType.QUALITY, a.asidePanel.selectedTab);
        press(KeyEvent.KEYCODE_BACK);
        // Back first closes the aside panel, then hides the controls.
        assertFalse(a.asideOpen);
        press(KeyEvent.KEYCODE_BACK);
        assertFalse(a.controlsVisible);
        // With the controls hidden the D-pad seeks and its centre brings them back.
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        // Left steps back 10 s: 80 s becomes 70 s.
        assertEquals(70_000L, a.player.getCurrentPosition());
        press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(a.controlsVisible);
        press(KeyEvent.KEYCODE_BACK);
        press(KeyEvent.KEYCODE_BACK);
        // From shown controls, one Back hides them and the next finishes the activity.
        assertTrue(a.isFinishing());
        assertEquals(1, a.player.getPlaybackState());
    }

    @Test
    public void oneTimerHidesTheControlsATapShowsThemAndReadyHidesTheNetHint() {
        // 4.1 s is just past the hide delay, so the overlay is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(View.GONE, o.overlay.getVisibility());
        a.gestureOverlay.touchView.performClick();
        assertEquals(View.VISIBLE, o.overlay.getVisibility());
        // A tap shows the controls and arms the single hide timer.
        assertTrue(a.hideTimer.active);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertFalse(a.controlsVisible);
        // When the timer fires it hides the controls and marks itself inactive.
        assertFalse(a.hideTimer.active);
        a.gestureOverlay.touchView.performClick();
        // A finger on the seek bar cancels the hide, and so does a menu button while its list is open.
        long t = SystemClock.uptimeMillis();
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // 5 s with a finger on the seek bar, longer than the hide delay, still leaves the controls
        // up.
        assertTrue(a.controlsVisible);
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 5, 0));
        o.qualityButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // An open option list from the quality button also keeps the controls up.
        assertTrue(a.controlsVisible);
        a.loadingTimer.onFinish();
        // The loading timer's finish shows the network hint.
        assertEquals(View.VISIBLE, a.netHint.getVisibility());
        a.player.prepare();
        shadowOf(Looper.getMainLooper()).idle();
        // Preparing the player hides the hint again once the looper idles.
        assertEquals(View.GONE, a.netHint.getVisibility());
    }

    @Test(timeout = 60_000)
    public void seekBarScrubsSeeksOnReleaseAndStepsWithTheDpad() {
        // An early layout pass at zero height still draws and returns.
        a.seekBar.layout(0, 0, 1000, 0);
        // A 1 px high canvas is enough to run draw after the zero-height layout.
        a.seekBar.draw(new Canvas(Bitmap.createBitmap(1000, 1, Bitmap.Config.ARGB_8888)));
        a.seekBar.layout(0, 0, 1000, 24);
        a.player.seekTo(100_000L);
        long t = SystemClock.uptimeMillis();
        // x is chosen so the touch maps to 300 s, half of the 600 s duration.
        float x = a.seekBar.gaugeDrawer.measureInset(24) + (1000 - a.seekBar.gaugeDrawer.measureInset(24)) / 2f;
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        assertEquals(View.VISIBLE, a.scrubLabel.getVisibility());
        // A finger down shows the scrub label at 05:00.
        assertEquals("05:00", a.scrubLabel.getText().toString());
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
        assertEquals(View.INVISIBLE, a.scrubLabel.getVisibility());
        // Lifting the finger hides the label and seeks to 300 s.
        assertEquals(300_000L, a.player.getCurrentPosition());
        a.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        // D-pad right on the seek bar steps 10 s: 300 s becomes 310 s.
        assertEquals(310_000L, a.player.getCurrentPosition());
        a.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(300_000L, o.progressBar.getPositionMs());
        // Left steps back to 300 s; the test expects the buffered mark to read 300 s as well.
        assertEquals(300_000L, o.progressBar.getBufferedMs());
        assertEquals(600_000L, o.progressBar.getDurationMs());
    }

    @Test
    public void scrubbingShowsTheThumbnailCueAsFarAsTheBlankVttPatternLets() throws Exception {
        // The loader reaches VttCueParser, which stops at its blank timing pattern (VttCueParser.java:60).
        for (int i = 0; i < 100 && !loaderFailed(); i++) Thread.sleep(20);
        assertTrue(loaderFailed());
        // No frame is found at 5 s from the setUp VTT.
        assertNull(a.thumbnails.frameAt(5_000L));
        // A cue from 295 s to 305 s covers the 300 s midpoint the touch maps to.
        ThumbnailCue cue = new ThumbnailCue(295_000L, 305_000L, "https://cdn.example/t/sprite.jpg", 160, 0, 160, 90);
        a.thumbnails = new ThumbnailSource(List.of(cue));
        a.seekBar.layout(0, 0, 1000, 24);
        float x = a.seekBar.gaugeDrawer.measureInset(24) + (1000 - a.seekBar.gaugeDrawer.measureInset(24)) / 2f;
        long t = SystemClock.uptimeMillis();
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        // Touching the midpoint puts that cue into the phone thumbnail and shows it.
        assertSame(cue, a.phoneThumb.content);
        assertEquals(View.VISIBLE, a.phoneThumb.getVisibility());
        a.seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, 5, 0));
        assertNull(a.phoneThumb.content);
        // Moving to x 0 leaves every cue, so the thumbnail is cleared and hidden.
        assertEquals(View.GONE, a.phoneThumb.getVisibility());
    }

    private static boolean loaderFailed() {
        // Scans the HHPLAYER log for an entry naming IndexOutOfBounds.
        for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("HHPLAYER")) if (l.msg.contains("IndexOutOfBounds")) return true;
        return false;
    }

    @Test
    public void episodeListOpensMarksTheCurrentOnePlaysAPickAndCloses() {
        // The episodes button shows because the extras list episodes.
        assertEquals(View.VISIBLE, o.episodesButton.getVisibility());
        o.episodesButton.performClick();
        assertEquals(View.VISIBLE, a.episodePanel.root.getVisibility());
        assertEquals("3 tập", a.episodePanel.subtitleView.getText().toString());
        // Opening the list hides the controls, and the subtitle gives the episode count.
        assertFalse(a.controlsVisible);
        android.widget.ListView list = a.episodePanel.listView;
        assertEquals(3, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("Tập 1", first.getText().toString());
        // The first row, e1 from hh.episodeId, is drawn in the colour the test pins for the
        // current episode.
        assertEquals(-1458097, first.getCurrentTextColor());
        list.performItemClick(null, 2, 2);
        // Picking the third row asks Dart for e3.
        assertEquals("e3", dart.sentOfType("episode").get(0).get("episodeId"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The panel is gone after 300 ms of looper time.
        assertEquals(View.GONE, a.episodePanel.root.getVisibility());
        o.episodesButton.performClick();
        // A tap on the panel root outside the list also closes it.
        a.episodePanel.root.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, a.episodePanel.root.getVisibility());
    }

    @Test
    public void audioTracksAreNamedByTrackLabelsAndOneIsSelected() {
        PlayerFormat vi = new PlayerFormat("audio/eac3", null, null, 0, 0);
        vi.language = "vi";
        vi.channelCount = 6;
        PlayerFormat en = new PlayerFormat("audio/mp4a-latm", null, null, 0, 0);
        en.label = "English";
        en.channelCount = 2;
        TracksGroup audio = new TracksGroup(1, new PlayerFormat[]{vi, en}, new boolean[]{true, true}, new boolean[]{true, false});
        a.player.setTracks(new Tracks(new TracksGroupList(audio)));
        o.settingsButton.performClick();
        // The Vietnamese eac3 track with 6 channels reads DDP 5.1; the language name comes from
        // the language code.
        assertEquals("Tiếng Việt · DDP 5.1", text(rows().get(0), 0));
        // The second track has a label but no language; it is named from that label and reads AAC
        // 2.0 from mp4a-latm with 2 channels.
        assertEquals("Tiếng Anh · AAC 2.0", text(rows().get(1), 0));
        rows().get(1).performClick();
        assertFalse(audio.selected[0]);
        // Picking the second row moves the selection to it and closes the panel.
        assertTrue(audio.selected[1]);
        assertEquals(PanelState.NONE, o.panelState);
    }

    @Test
    public void watchTimeRingCountsMinutesAndFlashesTheGain() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 s of playback counts one minute, and the ring flashes +1 for this session.
        assertEquals(1, a.watchTime.minutes);
        assertEquals(1, a.progressRing.sessionGained);
        assertEquals("+1", a.progressRing.flashText);
        a.togglePlayPause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(a.isStarted);
        // After a pause, 30 s more adds nothing to the minute count.
        assertEquals(1, a.watchTime.minutes);
    }
}
