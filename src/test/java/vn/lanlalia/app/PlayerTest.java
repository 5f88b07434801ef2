/*
 * Drives PlayerActivity through the player channel and checks the messages it sends back to Dart.
 * Each test opens the activity with the same extras that an "open" call writes, then acts on the
 * activity's player: it sets a duration or a load error, fails playback, or seeks. It then
 * advances the main looper and reads what Dart received, by type, from `dart`. Together the tests
 * cover periodic position and stats reports, expired-link refresh, mirror fallback, a single retry
 * after a load error, and what happens at the end of an episode.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import unnamed.StreamSpec;
import unnamed.PlayerException;
import unnamed.InvalidResponseCodeException;
import unnamed.HttpDataSourceException;
import vn.lanlalia.app.player.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Stream URL for every test; the mirror test expects its path, v/1.mkv, to be kept and moved
     * onto the next mirror base.
     */
    private static final String URL = "https://a.example/v/1.mkv";
    private Dart dart;

    @Before
    public void setUp() {
        // Clears state shared between tests, so sentOfType sees only this test's messages.
        Dart.reset();
        dart = new Dart(RuntimeEnvironment.getApplication(), PlayerActivity.CHANNEL);
    }

    /** The extras the player channel writes for "open". */
    private static PlayerActivity open(boolean autoplay, String[] mirrorBases) {
        Bundle b = new Bundle();
        b.putString("hh.url", URL);
        b.putString("hh.title", "Phim thử");
        b.putString("hh.episodeId", "e1");
        b.putString("hh.kind", "MKV");
        b.putStringArray("hh.variantIds", new String[]{"v1", "v2"});
        b.putStringArray("hh.variantLabels", new String[]{"Máy 1 · 1080p", "Máy 2 · 720p"});
        b.putStringArray("hh.episodeIds", new String[]{"e1", "e2"});
        b.putStringArray("hh.episodeTitles", new String[]{"Tập 1", "Tập 2"});
        b.putBoolean("hh.autoplayNext", autoplay);
        b.putInt("hh.gestureSeekStepSec", 10);
        Bundle style = new Bundle();
        style.putDouble("fontSize", 60.0);
        b.putBundle("hh.subtitleStyle", style);
        // Mirrors are added only when bases are given; with null there is no fallback, so a
        // failure goes to the error or retry path.
        if (mirrorBases != null) {
            b.putStringArray("hh.mirrorIds", new String[]{"m1", "m2"});
            b.putStringArray("hh.mirrorLabels", new String[]{"Máy A", "Máy B"});
            b.putStringArray("hh.mirrorBases", mirrorBases);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtras(b);
        // setup() takes the activity through create, start and resume, so `player`, `controls` and
        // the channel exist before the test acts.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void sendsPositionAndStatsWhilePlaying() {
        PlayerActivity a = open(false, null);
        a.player.durationMs = 600_000L;
        // Drops whatever was sent during setup, so only the reports from the next two seconds are
        // counted.
        dart.sent.clear();
        long start = a.player.getCurrentPosition();
        // Two seconds of looper time that yield exactly two position messages means one report per
        // second; the tolerance of 0.6 s below allows for where the first tick fell.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        List<Map> positions = dart.sentOfType("position");
        assertEquals(2, positions.size());
        Map last = positions.get(1);
        assertEquals(600.0, (Double) last.get("durationSec"), 0.0);
        assertEquals(start / 1000.0 + 2.0, (Double) last.get("positionSec"), 0.6);
        Map stats = dart.sentOfType("stats").get(0);
        assertEquals(0, stats.get("stallCount"));
        assertEquals(0L, stats.get("networkBytes"));
    }

    @Test
    public void expiredLinkGoesToDartAndStartsTheRefresh() {
        PlayerActivity a = open(false, null);
        // Error 2004 wrapping a 403 from another host: the test expects code HTTP_403 with
        // linkExpired true, and a link refresh starts instead of an error being shown.
        a.player.fail(new PlayerException(2004, 0, null, new InvalidResponseCodeException(403, new StreamSpec(Uri.parse("https://other.example/x"), 0, 1, null, null, 0, -1, null, 0))));
        Map error = dart.sentOfType("error").get(0);
        assertEquals("HTTP_403", error.get("code"));
        assertEquals(true, error.get("linkExpired"));
        assertTrue(a.refreshingLink);
    }

    @Test
    public void otherErrorsAreReportedAndShown() {
        PlayerActivity a = open(false, null);
        // With no cause, 2001 is expected to map to IO_NETWORK_CONNECTION_FAILED with linkExpired
        // false; the error is shown and no refresh starts.
        a.player.fail(new PlayerException(2001, 0, null, null));
        Map error = dart.sentOfType("error").get(0);
        assertEquals("IO_NETWORK_CONNECTION_FAILED", error.get("code"));
        assertEquals(false, error.get("linkExpired"));
        assertTrue(a.errorShown);
        assertFalse(a.refreshingLink);
    }

    @Test
    public void aFailingMirrorSwitchesToTheNextWithoutAnError() {
        PlayerActivity a = open(false, new String[]{"https://a.example/", "https://b.example/"});
        // The failure on a.example moves the same path to b.example and announces mirror m2; no
        // error reaches Dart while another mirror remains.
        a.player.fail(new PlayerException(2004, 0, null, new HttpDataSourceException("io", new StreamSpec(Uri.parse(URL), 0, 1, null, null, 0, -1, null, 0))));
        assertEquals("https://b.example/v/1.mkv", a.player.mediaUrl);
        assertEquals("m2", dart.sentOfType("mirror").get(0).get("id"));
        assertTrue(dart.sentOfType("error").isEmpty());
    }

    @Test
    public void aNetworkErrorOnEveryMirrorGivesUpAndReportsTheError() {
        PlayerActivity a = open(false, new String[]{"https://a.example/", "https://b.example/"});
        // Setting loadError makes the load on b.example fail too, so one mirror switch (a to b) is
        // followed by the error once the list is used up.
        a.player.loadError = new PlayerException(2001, 0, null, new HttpDataSourceException("io", new StreamSpec(Uri.parse(URL), 0, 1, null, null, 0, -1, null, 0)));
        a.player.fail(a.player.loadError);
        assertEquals(1, dart.sentOfType("mirror").size());
        assertEquals("IO_NETWORK_CONNECTION_FAILED", dart.sentOfType("error").get(0).get("code"));
        assertTrue(a.errorShown);
    }

    @Test
    public void aLoadErrorIsRetriedOnce() {
        PlayerActivity a = open(false, null);
        a.player.loadError = new PlayerException(2001, 0, null, null);
        // The first failure only schedules a retry. Within 20 s the retry runs and hits loadError
        // again, which gives the second error and clears retryPending, so no third attempt is
        // made.
        a.player.fail(a.player.loadError);
        assertTrue(a.retryPending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(2, dart.sentOfType("error").size());
        assertFalse(a.retryPending);
    }

    @Test
    public void theEndMovesToTheNextEpisodeWhenAutoplayIsOn() {
        PlayerActivity a = open(true, null);
        a.player.durationMs = 1_000L;
        // With a 1 s duration and playback from 0, 1.5 s of looper time reaches the end, where the
        // playback state is expected to be 4.
        a.player.seekTo(0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(4, a.player.getPlaybackState());
        assertEquals("e2", dart.sentOfType("episode").get(0).get("episodeId"));
    }

    @Test
    public void theEndStaysWhenAutoplayIsOff() {
        PlayerActivity a = open(false, null);
        a.player.durationMs = 1_000L;
        a.player.seekTo(0L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(dart.sentOfType("episode").isEmpty());
        // 0 is View.VISIBLE: with autoplay off, the next-episode button is offered instead of
        // moving on by itself.
        assertEquals(0, a.controls.nextButton.getVisibility());
    }
}
