package unnamed;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

/** Stands in for AndroidX core's API-28 messaging-style calls. */
public abstract class MessagingStyleApi28 {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long time, Person sender) {
        return new Notification.MessagingStyle.Message(text, time, sender);
    }

    public static Parcelable toParcelable(Person person) {
        return person;
    }
}
