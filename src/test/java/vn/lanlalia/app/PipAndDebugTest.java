/*
 * Checks how PlayerActivity answers broadcasts: picture-in-picture actions with a token and an
 * action code, debug commands under the lenh extra, and the web view's close action. The broadcast
 * helper idles the main looper so receivers have run before the asserts. Pip actions act only with
 * the activity's own token and a known code. Debug commands turn mirror auto-switching on and off,
 * move to the next mirror and restart playback, and Dart is told of a manual mirror change.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityClient;
import android.app.IActivityClientController;
import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import io.flutter.plugins.urllauncher.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.PipAction;
import unnamed.PipController;
import unnamed.PlayerException;
import vn.lanlalia.app.player.PlayerActivity;

/** Picture-in-picture buttons, debug commands and the web view close, dart.sent as broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class PipAndDebugTest {
    /**
     * Built on the player channel; dart.sent collects the messages the activity sends to Dart.
     */
    private Dart dart;

    @Before
    public void setUp() {
        Dart.reset();
        dart = new Dart(RuntimeEnvironment.getApplication(), PlayerActivity.CHANNEL);
    }

    private static PlayerActivity open() {
        Bundle b = new Bundle();
        b.putString("hh.url", "https://a.example/v/1.mkv");
        b.putString("hh.title", "Phim");
        b.putString("hh.episodeId", "e1");
        // Two mirrors whose ids, labels and base URLs line up by index.
        b.putStringArray("hh.mirrorIds", new String[]{"m1", "m2"});
        b.putStringArray("hh.mirrorLabels", new String[]{"Máy A", "Máy B"});
        b.putStringArray("hh.mirrorBases", new String[]{"https://a.example/", "https://b.example/"});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtras(b);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Receivers run from the main looper, so idling makes their effects visible when this
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pip(String token, PipAction action) {
        broadcast(new Intent(PipController.ACTION).putExtra("hh.pipToken", token).putExtra("hh.pipAction", action.getCode()));
    }

    private static void debug(String command) {
        broadcast(new Intent(PlayerActivity.DEBUG_ACTION).putExtra("lenh", command));
    }

    private static CharSequence middleButton(PlayerActivity a) {
        // The second pip action is play or pause, and its title names the action it would take
        // next.
        return a.pip.params().getActions().get(1).getTitle();
    }

    @Test
    public void pipButtonsSeekAndTogglePlayWithTheRightToken() {
        PlayerActivity a = open();
        a.player.durationMs = 600_000L;
        a.seekTo(60_000L);
        String token = a.pip.token;
        // Worked steps: rewind from 60 000 ms lands at 50 000, then two forwards reach 70 000, so
        // each button moves 10 s.
        pip(token, PipAction.REWIND);
        assertEquals(50_000L, a.player.getCurrentPosition());
        pip(token, PipAction.FORWARD);
        pip(token, PipAction.FORWARD);
        assertEquals(70_000L, a.player.getCurrentPosition());
        pip(token, PipAction.PAUSE);
        assertFalse(a.player.getPlayWhenReady());
        assertEquals("Phát", middleButton(a));
        // PAUSE again and PLAY twice keep to the asked state
        pip(token, PipAction.PAUSE);
        assertFalse(a.player.getPlayWhenReady());
        pip(token, PipAction.PLAY);
        pip(token, PipAction.PLAY);
        assertTrue(a.player.getPlayWhenReady());
        assertEquals("Tạm dừng", middleButton(a));
    }

    @Test
    public void pipButtonsFollowPlayAndPauseFromAnySource() {
        PlayerActivity a = open();
        // Picture-in-picture is declared supported before the mode is entered.
        shadowOf(a.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        List<PictureInPictureParams> set = new ArrayList<>();
        // A proxy replaces the activity client controller and records each PictureInPictureParams
        // the activity sets, taken from the second argument of setPictureInPictureParams.
        IActivityClientController system = ActivityClient.setActivityClientController((IActivityClientController) Proxy.newProxyInstance(
                IActivityClientController.class.getClassLoader(), new Class<?>[]{IActivityClientController.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setPictureInPictureParams")) set.add((PictureInPictureParams) args[1]);
                    return null;
                }));
        try {
            // After entering pip, pausing or playing the player directly, not through a pip
            // button, still updates the middle action's title.
            a.onPictureInPictureModeChanged(true, a.getResources().getConfiguration());
            a.player.pause();
            assertEquals("Phát", set.get(set.size() - 1).getActions().get(1).getTitle());
            a.player.play();
            assertEquals("Tạm dừng", set.get(set.size() - 1).getActions().get(1).getTitle());
        } finally {
            // The original controller is restored even when an assertion fails, so later tests do
            // not see the proxy.
            ActivityClient.setActivityClientController(system);
        }
    }

    @Test
    public void pipBroadcastsWithAWrongTokenOrCodeDoNothing() {
        PlayerActivity a = open();
        a.player.durationMs = 600_000L;
        a.seekTo(60_000L);
        // A wrong token, no token and the unknown code 9 are all ignored: the position stays at 60
        // 000 ms and playback continues.
        pip("other", PipAction.FORWARD);
        pip(null, PipAction.PAUSE);
        broadcast(new Intent(PipController.ACTION).putExtra("hh.pipToken", a.pip.token).putExtra("hh.pipAction", 9));
        assertEquals(60_000L, a.player.getCurrentPosition());
        assertTrue(a.player.getPlayWhenReady());
    }

    @Test
    public void debugCommandsSwitchAutoSwitchTheServerAndRestart() {
        PlayerActivity a = open();
        // Commands are matched after trimming and regardless of case: TAT turns auto-switch off
        // and do turns it back on.
        debug(" TAT ");
        assertFalse(a.mirrorState.autoSwitch);
        debug("do");
        assertTrue(a.mirrorState.autoSwitch);
        debug("doi");
        assertEquals("https://b.example/v/1.mkv", a.player.mediaUrl);
        Map mirror = null;
        for (Map m : dart.sent) if ("mirror".equals(m.get("type"))) mirror = m;
        assertEquals("m2", mirror.get("id"));
        assertEquals("manual", mirror.get("reason"));
        // After a playback error, day restarts playback: the error is cleared and playback resumes
        // on the same mirror.
        a.player.fail(new PlayerException(2001, 0, null, null));
        debug("day");
        assertNull(a.player.error);
        assertTrue(a.player.isPlaying());
        assertEquals("https://b.example/v/1.mkv", a.player.mediaUrl);
    }

    @Test
    public void theCloseActionFinishesTheWebView() {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // An unrelated broadcast leaves the web view open; only ACTION_CLOSE finishes it.
        broadcast(new Intent("other"));
        assertFalse(web.isFinishing());
        broadcast(new Intent(WebViewActivity.ACTION_CLOSE));
        assertTrue(web.isFinishing());
    }
}
