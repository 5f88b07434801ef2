/*
 * Holds one chat message (text, time, optional sender, optional type and uri, extras) and converts
 * it to the platform MessagingStyle.Message or to and from Bundles. toBundleArray writes the keys
 * text, time, sender, sender_person or person, type, uri and extras; fromBundleArray reads the
 * same keys back and skips any entry that is not a Bundle, lacks text or time, or throws
 * ClassCastException while being read. On API 28 and above the sender travels as a platform
 * Person, below that as a name or a nested Bundle.
 */
package unnamed;

import android.app.Notification;
import android.app.Person;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class MessagingStyleMessage {
    public final CharSequence text;
    public final long time;
    public final SenderPerson sender;
    /**
     * type and uri go into the platform message only when type is non-null; fromBundleArray sets
     * both only when both keys are present.
     */
    public String type;
    public Uri uri;
    /**
     * Final and created here, so it is never null and toBundleArray always writes an extras entry,
     * even an empty one.
     */
    public final Bundle extras = new Bundle();

    public MessagingStyleMessage(CharSequence text, long timestamp, SenderPerson sender) {
        this.text = text;
        this.time = timestamp;
        this.sender = sender;
    }

    public final Notification.MessagingStyle.Message toNotificationMessage() {
        Notification.MessagingStyle.Message frameworkMessage;
        // API 28+ passes a converted platform Person; older levels receive only the sender's name,
        // so its other fields do not reach the platform message.
        if (Build.VERSION.SDK_INT >= 28) {
            frameworkMessage = MessagingStyleApi28.createMessage(this.text, this.time, this.sender != null ? PersonConverter.toPlatformPerson(this.sender) : null);
        } else {
            frameworkMessage = LegacyMessagingCompat.createMessage(this.text, this.time, this.sender != null ? this.sender.name : null);
        }
        // uri is passed along even when it is null.
        if (this.type != null) {
            LegacyMessagingCompat.setData(frameworkMessage, this.type, this.uri);
        }
        return frameworkMessage;
    }

    public static Bundle[] toBundleArray(ArrayList list) {
        // One Bundle per message, in list order; an empty list gives an empty array.
        int n = list.size();
        Bundle[] result = new Bundle[n];
        MessagingStyleMessage message;
        int i = 0;
        for (int size = list.size(); i < size; i++) {
            message = (MessagingStyleMessage) list.get(i);
            
            SenderPerson sender = message.sender;
            Bundle bundle = new Bundle();
            CharSequence text = message.text;
            if (text != null) {
                bundle.putCharSequence("text", text);
            }
            bundle.putLong("time", message.time);
            if (sender != null) {
                bundle.putCharSequence("sender", sender.name);
                // The sender's name is always written; the full sender goes under sender_person as
                // a Parcelable on API 28+, otherwise as a nested person Bundle.
                if (Build.VERSION.SDK_INT >= 28) {
                    bundle.putParcelable("sender_person", MessagingStyleApi28.toParcelable(PersonConverter.toPlatformPerson(sender)));
                } else {
                    bundle.putBundle("person", sender.toBundle());
                }
            }
            String str = message.type;
            if (str != null) {
                bundle.putString("type", str);
            }
            Uri uri = message.uri;
            if (uri != null) {
                bundle.putParcelable("uri", uri);
            }
            Bundle extras = message.extras;
            if (extras != null) {
                bundle.putBundle("extras", extras);
            }
            result[i] = bundle;
        }
        return result;
    }

    /**
     * Bundles are read in array order and the result keeps that order, minus skipped entries.
     */
    public static ArrayList fromBundleArray(Parcelable[] bundles) {
        int i = 0;
        ArrayList<MessagingStyleMessage> messages = new ArrayList<MessagingStyleMessage>(bundles.length);
        // The loop ends only through the return at its top, once every index has been visited.
        do {
            if (i >= bundles.length) {
                return messages;
            }
            Parcelable obj = bundles[i];

            if (obj instanceof Bundle) {
                Bundle bundle = (Bundle) obj;

                MessagingStyleMessage message = null;
                SenderPerson sender;
                try {
                    // An entry without both text and time leaves message null and is dropped
                    // below.
                    if (bundle.containsKey("text") && bundle.containsKey("time")) {
                        // A person Bundle takes priority; sender_person is read only on API 28+,
                        // otherwise a plain sender name is used, and with none of these the
                        // message has no sender.
                        if (bundle.containsKey("person")) {
                            sender = SenderPerson.fromBundle(bundle.getBundle("person"));
                        } else if (!bundle.containsKey("sender_person") || Build.VERSION.SDK_INT < 28) {
                            if (bundle.containsKey("sender")) {
                                CharSequence senderName = bundle.getCharSequence("sender");
                                sender = new SenderPerson();
                                sender.name = senderName;
                                sender.icon = null;
                                sender.uri = null;
                                sender.key = null;
                                sender.bot = false;
                                sender.important = false;
                            } else {
                                sender = null;
                            }
                        } else {
                            sender = PersonConverter.fromPlatformPerson((Person) bundle.getParcelable("sender_person"));
                        }
                        MessagingStyleMessage parsed = new MessagingStyleMessage(bundle.getCharSequence("text"), bundle.getLong("time"), sender);
                        // type and uri are restored only as a pair; either one alone is ignored.
                        if (bundle.containsKey("type") && bundle.containsKey("uri")) {
                            parsed.type = bundle.getString("type");
                            parsed.uri = (Uri) bundle.getParcelable("uri");
                        }
                        if (bundle.containsKey("extras")) {
                            parsed.extras.putAll(bundle.getBundle("extras"));
                        }
                        message = parsed;

                    }
                } catch (ClassCastException e) {
                }
                // A ClassCastException from a mistyped value also leaves message null, so only
                // that entry is lost rather than the whole array.
                if (message != null) {
                    messages.add(message);
                }
            }
            i++;
        } while (true);
    }
}
