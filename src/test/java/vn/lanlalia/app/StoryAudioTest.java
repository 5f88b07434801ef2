/*
 * Checks the foreground service that keeps story listening alive, driven by calls on the story
 * channel. An "active" call starts StoryAudioService, which the test then creates and starts
 * itself. The service shows a notification whose text comes from the call and holds a wake lock.
 * An "idle" call schedules a stop ten minutes later, and a new "active" call cancels it. A "stop"
 * call ends the service at once, and methods the channel does not know return null.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import vn.lanlalia.app.story.StoryAudioService;

@RunWith(RobolectricTestRunner.class)
public class StoryAudioTest {
    private static final String CHANNEL = "vn.lanlalia.app/story";
    private Application app;
    private Dart dart;

    @Before
    public void setUp() {
        Dart.reset();
        app = RuntimeEnvironment.getApplication();
        dart = new Dart(app);
    }

    private StoryAudioService activate() {
        // The title passed is empty, yet the test expects a fixed notification title; the "text"
        // argument becomes the notification text.
        dart.call(CHANNEL, "active", "title", "", "text", "Chương 3");
        Intent started = shadowOf(app).getNextStartedService();
        // The channel call only queues a start intent, so the test builds the service from that
        // intent and delivers it with flags 0 and start id 1.
        return Robolectric.buildService(StoryAudioService.class, started).create().startCommand(0, 1).get();
    }

    @Test
    public void activeKeepsListeningInTheForeground() {
        StoryAudioService service = activate();
        assertEquals(4611, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Đang nghe truyện", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Chương 3", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        PowerManager.WakeLock lock = service.wakeLock;
        assertTrue(lock.isHeld());

        // Idle stops it after ten minutes, not before.
        dart.call(CHANNEL, "idle");
        // Nine minutes, then one more: the service must still run at nine and stop itself at
        // exactly ten, releasing the wake lock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(lock.isHeld());
    }

    @Test
    public void stopEndsItAtOnceAndUnknownMethodsAreNotImplemented() {
        StoryAudioService service = activate();
        PowerManager.WakeLock lock = service.wakeLock;
        dart.call(CHANNEL, "idle");
        dart.call(CHANNEL, "stop");
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(lock.isHeld());
        // Besides stopping itself, the service clears its wifi lock and leaves the foreground
        // state.
        assertNull(service.wifiLock);
        assertFalse(service.foregroundStarted);
        // "pause" is not a method the channel handles, so the call is expected to give null.
        assertNull(dart.call(CHANNEL, "pause"));
    }

    @Test
    public void activeAfterIdleKeepsTheServicePastTheIdleStop() {
        StoryAudioService service = activate();
        PowerManager.WakeLock lock = service.wakeLock;
        dart.call(CHANNEL, "idle");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        // Another "active" five minutes into the idle wait cancels the pending stop, so at eleven
        // minutes after "idle" the service still runs and holds its lock.
        dart.call(CHANNEL, "active", "title", "", "text", "Chương 4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertFalse(shadowOf(service).isStoppedBySelf());
        assertTrue(lock.isHeld());
    }
}
