/*
 * Keeps downloads alive as a foreground service. Intents arrive through onStartCommand: PAUSE
 * forwards to the Dart side, UPDATE redraws the progress notification, and WAKE goes foreground,
 * starts the shared engine's Dart entrypoint if needed and arms an idle stop. showNotification
 * promotes the service to foreground on its first call and only updates the notification after
 * that. While active it can hold wake and Wi-Fi locks. The static instance and isRunning fields
 * let other components see the service, and onDestroy releases the shared engine once neither an
 * activity nor this service uses it.
 */
package vn.lanlalia.app.downloads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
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

import unnamed.DispatchRunnable;
import unnamed.DownloadBridge;
import unnamed.DownloadProgress;
import unnamed.EncodingException;
import unnamed.EngineRegistry;
import unnamed.Entrypoint;
import unnamed.EntrypointExecutor;
import unnamed.Holder;
import unnamed.NotificationBuilders;
import unnamed.ReleaseHook;
import unnamed.SafeStrings;
import unnamed.ServiceSupport;
import unnamed.FlutterInjector;
import unnamed.MethodChannel;
import vn.lanlalia.app.R;

public final class DownloadService extends Service {
    /**
     * Updates from UPDATE and the idle stop task are posted to this main-looper handler, so they
     * run on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static DownloadService instance;
    /**
     * onCreate sets this and onDestroy clears it; NightAlarmReceiver reads it from outside the
     * service, hence volatile.
     */
    public static volatile boolean isRunning;
    /**
     * Tells showNotification whether startForeground was already called. stopDownloads and
     * onDestroy reset it.
     */
    public boolean isForeground;
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    /**
     * WAKE re-arms this task; stopDownloads and onDestroy cancel it.
     */
    public final DispatchRunnable idleStopTask = new DispatchRunnable(24, this);
    public DownloadProgress state = new DownloadProgress(127);

    /**
     * With active true, each lock is created only while its field is null, so repeated calls never
     * acquire twice. With false, any held lock is released and both fields are cleared. Both locks
     * are not reference counted, so one release frees each.
     */
    public final void updateWakeLocks(boolean active) {
        if (active) {
            if (this.wakeLock == null) {
                PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
                PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "lanlalia:download");
                newWakeLock.setReferenceCounted(false);
                // The timeout is 21600000 ms, which is 6 hours, so the wake lock lapses on its own
                // even if it is never released.
                newWakeLock.acquire(21600000L);
                this.wakeLock = newWakeLock;
            }
            if (this.wifiLock == null) {
                Object wifiService = getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiManager wifiManager = null;
                if (wifiService instanceof WifiManager) {
                    wifiManager = (WifiManager) wifiService;
                }
                if (wifiManager != null) {
                    WifiManager.WifiLock newWifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "lanlalia:download");
                    if (newWifiLock != null) {
                        newWifiLock.setReferenceCounted(false);
                        newWifiLock.acquire();
                    }
                    // If createWifiLock returned null the field stays null, and the next active
                    // call tries again.
                    this.wifiLock = newWifiLock;
                }
                return;
            }
            return;
        }
        PowerManager.WakeLock heldWakeLock = this.wakeLock;
        if (heldWakeLock != null && heldWakeLock.isHeld()) {
            heldWakeLock.release();
        }
        this.wakeLock = null;
        WifiManager.WifiLock heldWifiLock = this.wifiLock;
        if (heldWifiLock != null && heldWifiLock.isHeld()) {
            heldWifiLock.release();
        }
        this.wifiLock = null;
    }

    /**
     * Chooses the title from count, running and waiting. With count 0 or less the preparing title
     * wins. With count 3, running true and percent 40 it yields "Đang tải 3 tập · 40%".
     */
    public final void showNotification(DownloadProgress progress) {
        String title;
        int count = progress.count;
        Intent intent = new Intent(this, DownloadService.class);
        intent.setAction("vn.lanlalia.app.downloads.PAUSE");
        // Request code 1 targets this service, so tapping the action comes back through the PAUSE
        // case of onStartCommand.
        PendingIntent pendingIntent = PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationBuilders.withChannel(this) : new Notification.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification);
        String text = progress.title;
        int percent = progress.percent;
        boolean running = progress.running;
        if (count <= 0) {
            title = "Đang chuẩn bị tải…";
        } else {
            String waiting = progress.waiting;
            if (running) {
                title = "Đang tải " + count + " tập · " + percent + '%';
            } else if (SafeStrings.equal(waiting, "wifi")) {
                title = EncodingException.concat("Đang chờ Wi-Fi hoặc mạng dây · ", " tập", count);
            } else if (SafeStrings.equal(waiting, "network")) {
                title = EncodingException.concat("Đang chờ có mạng · ", " tập", count);
            } else {
                title = EncodingException.concat("Chuẩn bị tải ", " tập", count);
            }
        }
        builder.setContentTitle(title).setOngoing(true).setOnlyAlertOnce(true).setShowWhen(false).setCategory(Notification.CATEGORY_PROGRESS);
        Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
        builder.setContentIntent(launchIntentForPackage == null ? null : PendingIntent.getActivity(this, 0, launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // The title must be non-null here; the UPDATE path turns a missing extra into "".
        if (text.length() > 0) {
            builder.setContentText(text);
        }
        if (running) {
            // The bar's maximum is 100, so percent is read as a value from 0 to 100.
            builder.setProgress(100, percent, false);
        }
        // The pause action appears only when there is at least one item.
        if (count > 0) {
            builder.addAction(new Notification.Action.Builder(null, "Tạm dừng", pendingIntent).build());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
        }
        Notification notification = builder.build();
        // Once foreground, the same id 4601 replaces the current notification. A SecurityException
        // is swallowed so a failed redraw does not stop the service.
        if (this.isForeground) {
            try {
                ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).notify(4601, notification);
                return;
            } catch (SecurityException unused) {
                return;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(4601, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(4601, notification);
        }
        // Set after startForeground, so later calls take the notify path above.
        this.isForeground = true;
    }

    /**
     * Cancels the idle stop, drops the locks and removes the notification before stopSelf, which
     * leads to onDestroy and its engine check.
     */
    public final void stopDownloads() {
        mainHandler.removeCallbacks(this.idleStopTask);
        updateWakeLocks(false);
        if (this.isForeground) {
            stopForeground(Service.STOP_FOREGROUND_REMOVE);
            this.isForeground = false;
        }
        stopSelf();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        instance = this;
        isRunning = true;
        // The channel is created before any notification is built.
        ServiceSupport.ensureChannel(this);
    }

    @Override // android.app.Service
    public void onDestroy() {
        // These steps repeat stopDownloads because the system can destroy the service without that
        // method running.
        mainHandler.removeCallbacks(this.idleStopTask);
        updateWakeLocks(false);
        instance = null;
        isRunning = false;
        this.isForeground = false;
        super.onDestroy();
        // Release the shared engine once no activity and no download service use it.
        synchronized (EngineRegistry.instance) {
            if (EngineRegistry.activityCount > 0 || isRunning) {
                return;
            }
            ReleaseHook releaseHook = EngineRegistry.releaseHook;
            if (releaseHook != null) {
                EngineRegistry.releaseHook = null;
                releaseHook.release();
            }
        }
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every path returns START_NOT_STICKY, so the system does not recreate the service
        // after killing it.
        String action = intent != null ? intent.getAction() : null;
        // A null or unknown action falls through to the check at the end.
        if (action != null) {
            switch (action) {
                case "vn.lanlalia.app.downloads.PAUSE": {
                    // Without a channel there is no Dart side to pause, so the service stops
                    // itself. Otherwise Dart receives "pauseAll".
                    MethodChannel hostChannel = DownloadBridge.channel;
                    if (hostChannel == null) {
                        stopDownloads();
                        return Service.START_NOT_STICKY;
                    }
                    hostChannel.invokeMethod("pauseAll", null, null);
                    return Service.START_NOT_STICKY;
                }
                case "vn.lanlalia.app.downloads.UPDATE": {
                    String title = intent.getStringExtra("title");
                    String waiting = intent.getStringExtra("waiting");
                    // Missing extras get defaults, with strings turned into "", and the update is
                    // handed to the main handler rather than handled inline.
                    DownloadProgress update = new DownloadProgress(intent.getBooleanExtra("active", false),
                            intent.getBooleanExtra("running", false), intent.getIntExtra("count", 0),
                            intent.getIntExtra("percent", 0), title == null ? "" : title,
                            waiting == null ? "" : waiting, intent.getBooleanExtra("pending", false));
                    mainHandler.post(new DispatchRunnable(3, this, update));
                    return Service.START_NOT_STICKY;
                }
                case "vn.lanlalia.app.downloads.WAKE": {
                    // The notification is shown before engine work so the service is already
                    // foreground during the slower setup.
                    showNotification(new DownloadProgress(62));
                    EngineRegistry registry = EngineRegistry.instance;
                    synchronized (registry) {
                        EntrypointExecutor executor = registry.engineFor(this).executor;
                        // Start the Dart entrypoint if the engine is not running yet.
                        if (!executor.started) {
                            Holder holder = (Holder) FlutterInjector.instance().flutterLoader;
                            if (!holder.initialized) {
                                // This AssertionError is not caught and propagates out of
                                // onStartCommand.
                                throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
                            }
                            executor.execute(new Entrypoint((String) ((FlutterInjector) holder.appInfo).appBundlePath, "main"), null);
                        }
                    }
                    MethodChannel hostChannel = DownloadBridge.channel;
                    if (hostChannel != null) {
                        // A channel that already exists means Dart is running, so it is told to
                        // "wake".
                        hostChannel.invokeMethod("wake", null, null);
                    }
                    // Removing before posting keeps one pending stop, due 120000 ms (2 minutes)
                    // after the latest WAKE.
                    mainHandler.removeCallbacks(this.idleStopTask);
                    mainHandler.postDelayed(this.idleStopTask, 120000L);
                    return Service.START_NOT_STICKY;
                }
                default:
                    break;
            }
        }
        // An unhandled start stops the service only if it is not foreground; a foreground service
        // keeps running.
        if (!this.isForeground) {
            stopDownloads();
        }
        return Service.START_NOT_STICKY;
    }

    @Override // android.app.Service
    public void onTimeout(int startId, int fgsType) {
        // The system calls this when the foreground service's allowed time runs out.
        stopDownloads();
    }
}
