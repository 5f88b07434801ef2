/*
 * Builds and tags platform MessagingStyle messages directly.
 */
package unnamed;

import android.app.Notification;
import android.net.Uri;

/** Stands in for AndroidX core's pre-28 messaging-style calls. */
public abstract class LegacyMessagingCompat {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long time, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, time, sender);
    }

    public static Notification.MessagingStyle.Message setData(Notification.MessagingStyle.Message message, String type, Uri uri) {
        return message.setData(type, uri);
    }
}
