/*
 * Drives the download foreground service, its night alarm and the method channel that feeds them,
 * the way the Dart side would. Each test builds a Dart helper on the application and sends channel
 * calls or intents. It then idles the main looper so posted work runs before it checks
 * notifications, shared preferences, the alarm manager and started services. The running service
 * shows notification 4601; when the system refuses a start, the night alarm posts notification
 * 4602 instead.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Collections;

import unnamed.DownloadBridge;
import unnamed.EngineRegistry;
import vn.lanlalia.app.downloads.DownloadService;
import vn.lanlalia.app.downloads.NightAlarmReceiver;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Method channel that carries the update, setNightWindow, exactAlarmAllowed and
     * openExactAlarmSettings calls below.
     */
    private static final String CHANNEL = "vn.lanlalia.app/downloads";
    private Application app;

    @Before
    public void setUp() {
        // Called first so each test starts from Dart's reset state, not from calls or handlers an
        // earlier test left behind.
        Dart.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Titles are read back as text from the extras; String.valueOf turns a missing title into
     * "null" instead of throwing.
     */
    private static String title(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private ServiceController<DownloadService> startService(Intent intent) {
        // Runs onCreate and one start command with start id 1, then idles the main looper so work
        // posted during the start has run before the caller asserts.
        ServiceController<DownloadService> controller = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private Notification shown() {
        // Later updates replace notification 4601 through the notification manager, so it is read
        // there rather than from the service's last foreground notification.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4601);
    }

    @Test
    public void progressUpdatesBringTheServiceForwardAndTitleTheNotification() {
        Dart dart = new Dart(app);
        // Arguments are name and value pairs: a running update with three items at 40 percent and
        // pending set.
        Object reply = dart.call(CHANNEL, "update", "active", true, "running", true, "count", 3, "percent", 40,
                "title", "Tập 7", "waiting", "", "pending", true);
        // The reply is a one-element list holding the result, true here.
        assertEquals(Collections.singletonList(true), reply);
        // The pending flag is stored in the hh_downloads preferences before any service runs.
        assertTrue(app.getSharedPreferences("hh_downloads", 0).getBoolean("pending", false));
        // The call starts DownloadService with the UPDATE action, and that intent is replayed into
        // a real service below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("vn.lanlalia.app.downloads.UPDATE", started.getAction());

        DownloadService service = startService(started).get();
        // While running, the service is in the foreground under id 4601 and holds a wake lock. Its
        // notification shows the count and percent in the title, carries 40 as progress, and
        // offers pause as its first action.
        assertEquals(4601, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Đang tải 3 tập · 40%", title(notification));
        assertEquals(40, notification.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals("Tạm dừng", notification.actions[0].title.toString());
        assertTrue(service.wakeLock.isHeld());

        // Later reports reach the running service and replace the same notification.
        String[][] cases = {{"0", "", "Đang chuẩn bị tải…"}, {"2", "wifi", "Đang chờ Wi-Fi hoặc mạng dây · 2 tập"},
                {"2", "network", "Đang chờ có mạng · 2 tập"}, {"2", "", "Chuẩn bị tải 2 tập"}};
        for (String[] c : cases) {
            // Running is false in every case, so only count and waiting choose the title. Count 0
            // gives the preparing text. Waiting set to wifi or network gives the matching waiting
            // text with the count. An empty waiting with two items gives the ready-to-download
            // text.
            dart.call(CHANNEL, "update", "active", true, "running", false, "count", Integer.parseInt(c[0]), "waiting", c[1], "pending", false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], title(shown()));
        }
        // Each report here sends pending false, which overwrites the stored true.
        assertFalse(app.getSharedPreferences("hh_downloads", 0).getBoolean("pending", true));
        // Once reports say downloads are not running, the wake lock field is null.
        assertNull(service.wakeLock);

        // An inactive report stops the service.
        dart.call(CHANNEL, "update", "active", false);
        // Idles so the work posted by the inactive report runs before the stop is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void pauseAsksDartOrStopsWithoutIt() {
        // Built with the channel name, so calls the service sends back to Dart on it are collected
        // in received.
        Dart dart = new Dart(app, CHANNEL);
        Intent pause = new Intent(app, DownloadService.class).setAction("vn.lanlalia.app.downloads.PAUSE");
        // While a Dart channel is present, PAUSE is forwarded as pauseAll and the service keeps
        // running.
        DownloadService service = startService(pause).get();
        assertEquals(Arrays.asList("pauseAll"), dart.received);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // With the bridge's channel cleared, the same PAUSE intent, now with start id 2, makes the
        // service stop itself.
        DownloadBridge.channel = null;
        service.onStartCommand(pause, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void wakeStartsDartAndStopsAfterTwoIdleMinutes() {
        Dart dart = new Dart(app, CHANNEL);
        // No Dart entrypoint runs before a WAKE arrives.
        assertFalse(dart.executor.started);
        Intent wake = new Intent(app, DownloadService.class).setAction("vn.lanlalia.app.downloads.WAKE");
        // WAKE starts the Dart entrypoint main, sends it wake and puts the preparing notification
        // in the foreground.
        DownloadService service = startService(wake).get();
        assertTrue(dart.executor.started);
        assertEquals("main", dart.executor.entrypoint.function);
        assertEquals(Arrays.asList("wake"), dart.received);
        assertEquals("Đang chuẩn bị tải…", title(shadowOf(service).getLastForegroundNotification()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        // A second WAKE restarts the idle countdown. The worked timing: 100 s idle, this WAKE,
        // then 100 s more makes 200 s in all but only 100 s since the last wake, so the service
        // stays. 21 s later it has been idle 121 s, past two minutes, and it stops.
        service.onStartCommand(wake, 0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(100));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void nightWindowSetsTheAlarmAndRefusesBadMinutes() {
        Dart dart = new Dart(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // setNightWindow replies with the same value as exactAlarmAllowed.
        Object allowed = dart.call(CHANNEL, "exactAlarmAllowed");
        // Times are minutes from midnight: start 1350 is 22:30 and end 300 is 05:00, a window that
        // crosses midnight.
        assertEquals(allowed, dart.call(CHANNEL, "setNightWindow", "start", 1350, "end", 300));
        SharedPreferences prefs = app.getSharedPreferences("hh_downloads", 0);
        assertEquals(1350, prefs.getInt("night_start", -1));
        // The alarm is set for 22:30 local time, later than now, and its pending intent targets
        // NightAlarmReceiver.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        ZonedDateTime at = ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs()), java.time.ZoneId.systemDefault());
        assertEquals(22, at.getHour());
        assertEquals(30, at.getMinute());
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertEquals(new ComponentName(app, NightAlarmReceiver.class),
                shadowOf(alarm.operation).getSavedIntent().getComponent());

        // Start 1500 is past the last minute of a day (1439), so the window is refused, the stored
        // start is removed and no alarm stays scheduled.
        dart.call(CHANNEL, "setNightWindow", "start", 1500, "end", 10);
        assertFalse(prefs.contains("night_start"));
        assertNull(alarms.getNextScheduledAlarm());
        // A window whose start equals its end is refused as well.
        dart.call(CHANNEL, "setNightWindow", "start", 60, "end", 60);
        assertFalse(prefs.contains("night_start"));

        // Opening the exact alarm settings replies true and starts the
        // REQUEST_SCHEDULE_EXACT_ALARM activity; an unknown method gets a null reply.
        assertEquals(Collections.singletonList(true), dart.call(CHANNEL, "openExactAlarmSettings"));
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(dart.call(CHANNEL, "unknown"));
    }

    @Test
    public void nightAlarmWakesStartsOrAsksTheUser() {
        Dart dart = new Dart(app, CHANNEL);
        // A 01:00 to 05:00 window and a pending, inactive download set up the case the alarm is
        // meant for.
        dart.call(CHANNEL, "setNightWindow", "start", 60, "end", 300);
        dart.call(CHANNEL, "update", "active", false, "pending", true);
        Intent night = new Intent("vn.lanlalia.app.downloads.NIGHT");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

        // No service: it is started with WAKE, and the alarm is set again.
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(alarms.getNextScheduledAlarm().operation);
        assertNull(alarms.getNextScheduledAlarm());
        new NightAlarmReceiver().onReceive(app, night);
        assertNotNull(alarms.getNextScheduledAlarm());
        assertEquals("vn.lanlalia.app.downloads.WAKE", shadowOf(app).getNextStartedService().getAction());

        // The system refuses the start: the user is asked to open the app.
        ContextWrapper refusing = new ContextWrapper(app) {
            @Override
            public ComponentName startForegroundService(Intent service) {
                throw new IllegalStateException("background start not allowed");
            }
        };
        // The receiver catches the refused start and posts notification 4602 asking the user to
        // open the app.
        new NightAlarmReceiver().onReceive(refusing, night);
        Notification asked = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4602);
        assertEquals("Đến giờ tải ban đêm", title(asked));

        // Service running: only Dart is woken.
        Robolectric.buildService(DownloadService.class).create();
        new NightAlarmReceiver().onReceive(app, night);
        // Only wake reaches Dart, and no service start is queued; the earlier WAKE start was
        // already taken off the queue above.
        assertEquals(Arrays.asList("wake"), dart.received);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
