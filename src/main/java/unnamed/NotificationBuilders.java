package unnamed;

import android.app.Notification;
import android.content.Context;

public final class NotificationBuilders {
    /** A builder on the downloads channel (API 26+). */
    public static Notification.Builder withChannel(Context context) {
        return new Notification.Builder(context, ServiceSupport.CHANNEL_ID);
    }
}
