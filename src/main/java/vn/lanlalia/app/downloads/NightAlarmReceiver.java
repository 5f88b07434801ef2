/*
 * Handles the nightly alarm broadcast. It schedules the next alarm, then pings a running download
 * service through the channel. If the service is not running, it starts the service with WAKE when
 * a schedule exists and downloads are marked pending. If that start fails, it posts a notification
 * asking the user to open the app.
 */
package vn.lanlalia.app.downloads;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import unnamed.DeviceCompat;
import unnamed.DownloadBridge;
import unnamed.NotificationBuilders;
import unnamed.SafeStrings;
import unnamed.ServiceSupport;
import unnamed.MethodChannel;
import vn.lanlalia.app.R;

public final class NightAlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (SafeStrings.equal(intent.getAction(), "vn.lanlalia.app.downloads.NIGHT")) {
            // Rescheduling comes first and happens on every NIGHT broadcast, so the chain of
            // alarms continues whatever follows.
            DeviceCompat.scheduleNightAlarm(context);
            boolean hasSchedule = DeviceCompat.loadNightSchedule(context) != null;
            // When the service is running, only Dart is pinged; if there is no channel, nothing
            // happens.
            if (DownloadService.isRunning) {
                MethodChannel hostChannel = DownloadBridge.channel;
                if (hostChannel != null) {
                    hostChannel.invokeMethod("wake", null, null);
                    return;
                }
                return;
            }
            // The "pending" flag in "hh_downloads" defaults to false, so the service starts only
            // after something has set it.
            if (hasSchedule && context.getSharedPreferences("hh_downloads", Context.MODE_PRIVATE).getBoolean("pending", false) && !DownloadService.isRunning) {
                Intent wakeIntent = new Intent(context, DownloadService.class);
                wakeIntent.setAction("vn.lanlalia.app.downloads.WAKE");
                // A true result means the service started, and no fallback notification is needed.
                if (ServiceSupport.tryStartService(context, wakeIntent)) {
                    return;
                }
                // The service's onCreate never ran, so the channel is ensured here.
                ServiceSupport.ensureChannel(context);
                Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? NotificationBuilders.withChannel(context) : new Notification.Builder(context);
                builder.setSmallIcon(R.drawable.ic_notification);
                builder.setContentTitle("Đến giờ tải ban đêm");
                builder.setContentText("Mở app để tải các tập đang chờ.");
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                builder.setContentIntent(launchIntentForPackage == null ? null : PendingIntent.getActivity(context, 0, launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                builder.setAutoCancel(true);
                // Id 4602 differs from the service's 4601, so it does not replace that
                // notification. A SecurityException is swallowed.
                Notification notification = builder.build();
                try {
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(4602, notification);
                } catch (SecurityException unused) {
                }
            }
        }
    }
}
