/*
 * Handler that, on message 1, asks ApiAvailability for the services status. For statuses 1, 2, 3
 * and 9 it shows an error notification, carrying a PendingIntent when a resolution intent exists.
 * It logs and ignores every other message.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class PlayServicesErrorHandler extends HandlerBase {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public PlayServicesErrorHandler(ApiAvailability apiAvailability, Context context) {
        // Binds to the calling thread's Looper, falling back to the main Looper when that thread
        // has none, so construction works on any thread.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiAvailability = apiAvailability;
        // Keeping the application context avoids holding on to an Activity context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        // Unknown message codes are logged with the "GoogleApiAvailability" tag and dropped.
        if (i != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int versionCode = PlayServicesVersion.VERSION_CODE;
        ApiAvailability apiAvailability = this.apiAvailability;
        Context context = this.appContext;
        int status = apiAvailability.checkAvailability(context, versionCode);
        int availabilityCheckTimeoutMs = PlayServicesUtil.AVAILABILITY_CHECK_TIMEOUT_MS;
        // Only these four statuses produce a notification. Any other status does nothing.
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = apiAvailability.getErrorResolutionIntent(status, context, "");
            PendingIntent pendingIntent = null;
            // Without a resolution intent the notification is still shown, just with a null
            // PendingIntent.
            if (intent != null) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, 201326592);
            }
            apiAvailability.showErrorNotification(context, status, pendingIntent);
        }
    }
}
