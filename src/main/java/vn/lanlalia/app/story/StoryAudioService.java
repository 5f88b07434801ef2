/*
 * Runs story listening as a foreground media-playback service. Each start command builds or
 * refreshes one ongoing notification from optional title and text extras. It then takes a partial
 * wake lock and a high-performance Wi-Fi lock so work can continue with the screen off. The first
 * notification call promotes the service to the foreground, and later calls only re-post under the
 * same notification ID. onCreate publishes the running instance in a static field, and onDestroy
 * releases both locks and clears that field.
 */
package vn.lanlalia.app.story;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import unnamed.StopAudioTask;
import vn.lanlalia.app.R;

/**
 * Foreground service cho Nghe truyện: hiển thị notification và giữ WakeLock/WifiLock trong lúc chạy nền.
 */
public final class StoryAudioService extends Service {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_TEXT = "text";
    private static final String CHANNEL_ID = "hh_story_audio";
    private static final int NOTIFICATION_ID = 4611;
    /**
     * Twelve hours: 12 × 60 × 60 × 1000 = 43,200,000 ms, after which the wake lock lapses on its
     * own even if never released.
     */
    private static final long WAKE_LOCK_TIMEOUT_MS = 12L * 60L * 60L * 1000L;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final StopAudioTask idleStopTask = new StopAudioTask(6);

    @SuppressLint("StaticFieldLeak")
    public static StoryAudioService instance;

    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    /**
     * Set only after startForeground succeeds; it decides between promoting the service and merely
     * re-posting the notification.
     */
    public boolean foregroundStarted;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields empty strings, which showNotification turns into the default title
        // and no content text.
        String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        String text = intent != null ? intent.getStringExtra(EXTRA_TEXT) : null;
        showNotification(title == null ? "" : title, text == null ? "" : text);
        // Not sticky: if the system kills the process, the service is not recreated with a null
        // intent.
        return Service.START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        updateLocks(false);
        // Clears the static reference only if it still points here, so a newer instance created
        // before this one is destroyed keeps it.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    public final void showNotification(final String title, final String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // The channel is created only when absent, so later calls reuse whatever channel
            // already exists under this ID.
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Nghe truyện",
                        NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
        }

        // Tapping the notification opens the app's launcher activity; if the package has none, no
        // content intent is set.
        final Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later, and
        // FLAG_UPDATE_CURRENT refreshes any existing intent with request code 1.
        final android.app.PendingIntent openIntent = launchIntent == null ? null : android.app.PendingIntent.getActivity(this,
                1,
                launchIntent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);

        final Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID)
                : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_launcher_mono)
                .setContentTitle(title.length() == 0 ? "Đang nghe truyện" : title)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);
        if (text.length() > 0) builder.setContentText(text);
        if (openIntent != null) builder.setContentIntent(openIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Shows the notification at once instead of the short delay Android 12 may apply to
            // foreground service notifications.
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        final Notification notification = builder.build();

        if (!foregroundStarted) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
                foregroundStarted = true;
            } catch (Exception startError) {
                stopSelf();
                return;
            }
        } else {
            try {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // A SecurityException here is swallowed so a refresh still reaches updateLocks.
                manager.notify(NOTIFICATION_ID, notification);
            } catch (SecurityException ignored) {
            }
        }
        // Runs after every successful promotion or refresh; updateLocks skips locks already held,
        // so repeated calls do not stack acquisitions.
        updateLocks(true);
    }

    /**
     * With true, each missing lock is created once; with false, held locks are released and the
     * fields nulled so a later acquire builds new ones.
     */
    public final void updateLocks(final boolean acquire) {
        if (acquire) {
            if (wakeLock == null) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                        "lanlalia:story-audio");
                // Not reference-counted, so a single release frees it no matter how many acquires
                // occurred.
                lock.setReferenceCounted(false);
                lock.acquire(WAKE_LOCK_TIMEOUT_MS);
                wakeLock = lock;
            }
            if (wifiLock == null) {
                Object wifiService = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Without a WifiManager the Wi-Fi lock stays null, and the next acquire call tries
                // again.
                WifiManager wifi = wifiService instanceof WifiManager ? (WifiManager) wifiService : null;
                WifiManager.WifiLock lock = wifi == null
                        ? null
                        : wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "lanlalia:story-audio");
                if (lock != null) {
                    lock.setReferenceCounted(false);
                    lock.acquire();
                }
                wifiLock = lock;
            }
            return;
        }

        if (wakeLock != null) {
            // The timed wake lock may already have expired, hence the isHeld check before release.
            if (wakeLock.isHeld()) wakeLock.release();
            wakeLock = null;
        }
        if (wifiLock != null) {
            if (wifiLock.isHeld()) wifiLock.release();
            wifiLock = null;
        }
    }
}
