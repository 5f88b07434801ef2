/*
 * Robolectric tests call the player method channel the way Dart would, through the Dart helper
 * bound to a real MainActivity host, and check what reaches PlayerActivity. They cover the start
 * Intent and its "hh." extras, later calls reaching a running player through the main looper or
 * onNewIntent, argument and host errors, pausing across the app lifecycle, and the control
 * methods. Most tests call open, then startRequested to build the player from the Intent the host
 * queued, because controls act only on an open player. setUp clears the static session state first
 * so one test's player or label cannot leak into the next.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.PlayerSession;
import vn.lanlalia.app.player.PlayerActivity;

/** The player channel as Dart calls it: opening the player and controlling it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerChannelTest {
    /**
     * Default media URL that open sends and that several tests compare mediaUrl against.
     */
    private static final String URL = "https://a.example/v/1.mkv";
    /**
     * Activity the channel starts the player from; its shadow holds the queue of started Intents
     * that the tests read.
     */
    private MainActivity host;
    private Dart dart;

    @Before
    public void setUp() {
        // Dart's state and the PlayerSession fields are static, so they are cleared before each
        // test builds a new host.
        Dart.reset();
        PlayerSession.current = null;
        PlayerSession.dataUsageLabel = null;
        // setup() drives the host through create, start and resume so it can start activities.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        dart = new Dart(host, PlayerActivity.CHANNEL);
    }

    /**
     * Builds the open arguments as a flat key/value array: fixed defaults first, then any extra
     * pairs, such as the url and title that later opens pass again to change the media.
     */
    private Object open(Object... extra) {
        Object[] kv = Arrays.copyOf(new Object[]{"url", URL, "title", "Phim", "kind", "hls",
                "episodes", List.of(Map.of("id", "e1", "title", "Tập 1"), Map.of("id", "e2")),
                "mirrors", List.of(Map.of("id", "m1", "label", "Máy A", "base", "https://a.example/")),
                "headers", Map.of("Referer", "https://r.example/")}, 14 + extra.length);
        System.arraycopy(extra, 0, kv, 14, extra.length);
        // The reply is read as a list whose first element is null on success or an error code such
        // as BAD_ARGS.
        return dart.call(PlayerActivity.CHANNEL, "open", kv);
    }

    /** Starts the activity the channel asked for, as Android would. */
    private PlayerActivity startRequested() {
        // getNextStartedActivity removes the Intent from the queue, so each call to this helper
        // consumes one open.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup() runs the player through create to resume with the requested Intent, as the
        // system would.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void openStartsThePlayerWithItsExtrasThenUpdatesIt() {
        // A one-element list holding null is the success reply; resumeSec is an extra pair on top
        // of the defaults.
        assertEquals(Arrays.asList((Object) null), open("resumeSec", 12.5));
        // peek leaves the Intent queued so startRequested can still build the player from it.
        Intent intent = shadowOf(host).peekNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        // SINGLE_TOP lets a later open reach an already running player through onNewIntent instead
        // of stacking a second one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        Bundle extras = intent.getExtras();
        assertEquals(URL, extras.getString("hh.url"));
        // The lower-case "hls" kind from Dart arrives upper-cased in the extras.
        assertEquals("HLS", extras.getString("hh.kind"));
        assertEquals(12.5, extras.getDouble("hh.resumeSec"), 0.0);
        assertArrayEquals(new String[]{"e1", "e2"}, extras.getStringArray("hh.episodeIds"));
        // The second episode has no title, so its id "e2" fills the title slot and keeps both
        // arrays the same length.
        assertArrayEquals(new String[]{"Tập 1", "e2"}, extras.getStringArray("hh.episodeTitles"));
        assertArrayEquals(new String[]{"https://a.example/"}, extras.getStringArray("hh.mirrorBases"));
        assertArrayEquals(new String[]{"Referer"}, extras.getStringArray("hh.headerKeys"));
        // No matchFrameRate was sent, so the extra holds -1.
        assertEquals(-1, extras.getInt("hh.matchFrameRate"));
        PlayerActivity player = startRequested();
        assertEquals("Phim", player.controls.heroTitle.getText().toString());
        assertEquals(URL, player.player.mediaUrl);

        open("url", "https://a.example/v/2.mkv", "title", "Phim 2");
        // The second open queues no new activity; the running player takes it.
        assertNull(shadowOf(host).getNextStartedActivity());
        // The update is posted to the main looper, so nothing changes until the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://a.example/v/2.mkv", player.player.mediaUrl);
        assertEquals("Phim 2", player.controls.heroTitle.getText().toString());
    }

    /** Polls the main looper until done holds, while a background fetch runs. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper each time so results posted
        // by the background fetch can run.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks once more so a condition that never held fails the test here.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSubtitleIsFetchedWithTheHeadersAndReachesTheEngineAndTheAssRenderer() throws Exception {
        String ass = "[Script Info]\nScriptType: v4.00+\n";
        List<String> referers = new ArrayList<>();
        // Port 0 lets the system choose a free loopback port, read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/p.ass", ex -> {
            // Each request's Referer is recorded, so the test can count fetches and see that the
            // open headers went along.
            referers.add(ex.getRequestHeaders().getFirst("Referer"));
            byte[] body = ass.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            open("subtitleUrl", "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/p.ass");
            PlayerActivity player = startRequested();
            // The headers passed to open reach the player unchanged.
            assertEquals(Map.of("Referer", "https://r.example/"), player.player.headers);
            await(() -> ass.equals(player.player.subtitle));
            // The same subtitle text also reaches the ASS renderer.
            assertEquals(ass, player.assHandler.render.trackText);
            assertEquals(List.of("https://r.example/"), referers);
            // A new offset fetches again; the shift stops on its blank pattern, which is logged, and playback goes on.
            dart.call(PlayerActivity.CHANNEL, "subtitleStyle", "style", Map.of("timeOffsetSec", 0.5));
            // Waits for the HHPLAYER log entry that begins with the shown prefix.
            await(() -> ShadowLog.getLogsForTag("HHPLAYER").stream().anyMatch(l -> l.msg.startsWith("không đọc được phụ đề")));
            // A second recorded request shows that changing timeOffsetSec fetched the file again.
            assertEquals(2, referers.size());
            // The subtitle loaded first stays on the player.
            assertEquals(ass, player.player.subtitle);
            assertTrue(player.player.isPlaying());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void leavingTheAppPausesAndReturningResumesUnlessDartPaused() {
        open();
        // The controller is kept so the test can drive the lifecycle steps.
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        PlayerActivity player = c.get();
        // Leaving the app (pause, then stop) clears playWhenReady.
        c.pause().stop();
        assertFalse(player.player.getPlayWhenReady());
        // Coming back resumes playback on its own.
        c.restart().resume();
        assertTrue(player.player.isPlaying());
        c.pause().stop();
        // A pause from Dart while the app is away is remembered, so the next return does not
        // resume.
        dart.call(PlayerActivity.CHANNEL, "pause");
        c.restart().resume();
        assertFalse(player.player.getPlayWhenReady());
    }

    @Test
    public void anOpenBeforeThePlayerRunsReachesItThroughItsNewIntent() {
        open();
        // Both opens are queued before any player exists; the first builds it and the second is
        // handed over as a new Intent, as SINGLE_TOP would.
        Intent first = shadowOf(host).getNextStartedActivity();
        open("url", "https://a.example/v/2.mkv", "title", "Phim 2");
        Intent second = shadowOf(host).getNextStartedActivity();
        ActivityController<PlayerActivity> c = Robolectric.buildActivity(PlayerActivity.class, first).setup();
        c.newIntent(second);
        // The new Intent's media is applied through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://a.example/v/2.mkv", c.get().player.mediaUrl);
        assertEquals("Phim 2", c.get().controls.heroTitle.getText().toString());
    }

    @Test
    public void replaceUrlLoadsFromTheMainLoopAndALaterOneReplacesIt() {
        open();
        PlayerActivity player = startRequested();
        dart.call(PlayerActivity.CHANNEL, "replaceUrl", "url", "https://b.example/v.mkv");
        dart.call(PlayerActivity.CHANNEL, "replaceUrl", "url", "https://c.example/v.mkv");
        // Neither replaceUrl has loaded yet; only the later URL is held in pendingLoad, replacing
        // the earlier one.
        assertEquals(URL, player.player.mediaUrl);
        assertEquals("https://c.example/v.mkv", player.pendingLoad.second);
        shadowOf(Looper.getMainLooper()).idle();
        // After one idle the held URL is the one loaded.
        assertEquals("https://c.example/v.mkv", player.player.mediaUrl);
    }

    @Test
    public void openRejectsBadArgsAndNeedsAHost() {
        // A URL with an ftp scheme is refused with BAD_ARGS.
        assertEquals("BAD_ARGS", ((List) open("url", "ftp:/x")).get(0));
        // An open with no arguments at all is also BAD_ARGS.
        assertEquals("BAD_ARGS", ((List) dart.call(PlayerActivity.CHANNEL, "open")).get(0));
        // With the engine's host cleared, open has no activity to start from and replies
        // NO_ACTIVITY without queuing an Intent.
        unnamed.PluginRegistrant.setHost(unnamed.EngineRegistry.instance.engineFor(host), null);
        assertEquals("NO_ACTIVITY", ((List) open()).get(0));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void controlsReachTheOpenPlayer() {
        String ch = PlayerActivity.CHANNEL;
        // Before any open, controls reply NOT_OPEN.
        assertEquals("NOT_OPEN", ((List) dart.call(ch, "replaceUrl", "url", URL)).get(0));
        open();
        PlayerActivity player = startRequested();

        // The time is taken before the call so the position check can allow for playback during
        // the idle.
        long t = android.os.SystemClock.elapsedRealtime();
        // The URL is padded with spaces, which are trimmed; positionSec sets the start point and a
        // file: URI is accepted as a subtitle.
        dart.call(ch, "replaceUrl", "url", " https://b.example/v.mkv ", "positionSec", 30.0, "subtitleUrl", "file:/sdcard/phim/v.vtt");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://b.example/v.mkv", player.player.mediaUrl);
        // The load runs first; playback then goes on while the looper idles.
        assertEquals(30.0 + (android.os.SystemClock.elapsedRealtime() - t) / 1000.0, player.player.getCurrentPosition() / 1000.0, 1.0);
        assertEquals("file:/sdcard/phim/v.vtt", player.currentSubtitleUrl);
        dart.call(ch, "replaceUrl", "url", URL, "subtitleUrl", " ");
        // A blank subtitleUrl clears the current subtitle.
        assertNull(player.currentSubtitleUrl);
        // "x" is not accepted as a subtitle URL and gives BAD_ARGS.
        assertEquals("BAD_ARGS", ((List) dart.call(ch, "replaceUrl", "url", URL, "subtitleUrl", "x")).get(0));

        // autoPlayPending is set by hand to show that a pause clears it as well as playWhenReady.
        player.autoPlayPending = true;
        dart.call(ch, "pause");
        assertFalse(player.player.getPlayWhenReady());
        assertFalse(player.autoPlayPending);
        dart.call(ch, "resume");
        assertTrue(player.player.getPlayWhenReady());

        // The label is trimmed, shown in the third chip and kept in PlayerSession.dataUsageLabel.
        dart.call(ch, "dataUsage", "label", " 1,2 GB ");
        assertEquals("1,2 GB", player.controls.chipThird.getText().toString());
        assertEquals(View.VISIBLE, player.controls.chipThird.getVisibility());
        assertEquals("1,2 GB", PlayerSession.dataUsageLabel);

        // subtitleStyle without a style map gives BAD_ARGS.
        assertEquals("BAD_ARGS", ((List) dart.call(ch, "subtitleStyle")).get(0));
        dart.call(ch, "subtitleStyle", "style", Map.of("fontSize", 40.0));
        assertEquals(40.0, player.subtitleStyle.fontSize, 0.0);

        // displayCaps replies with a map; the key order is checked as well as the key set.
        Map caps = (Map) ((List) dart.call(ch, "displayCaps")).get(0);
        assertEquals(List.of("hdr10", "dolbyVision", "hevcMain10_4k", "maxHeight", "maxRefreshHz"), List.copyOf(caps.keySet()));
        assertNull(dart.call(ch, "seek"));

        // stop with a message finishes the player, toasts the message and clears the session's
        // current activity.
        dart.call(ch, "stop", "message", "Hết giờ");
        assertTrue(player.isFinishing());
        assertEquals("Hết giờ", ShadowToast.getTextOfLatestToast());
        assertNull(PlayerSession.currentActivity());
    }

    @Test
    public void disposeClosesAndStopWithoutAPlayerOnlyToasts() {
        open();
        PlayerActivity player = startRequested();
        // dispose finishes the open player.
        dart.call(PlayerActivity.CHANNEL, "dispose");
        assertTrue(player.isFinishing());
        // With the player finishing, stop still shows its message as a toast.
        dart.call(PlayerActivity.CHANNEL, "stop", "message", "Lỗi mạng");
        assertEquals("Lỗi mạng", ShadowToast.getTextOfLatestToast());
        // A blank message is still answered with the success reply.
        assertEquals(Arrays.asList((Object) null), dart.call(PlayerActivity.CHANNEL, "stop", "message", " "));
    }
}
