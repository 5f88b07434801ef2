/*
 * Tests MessagingStyleMessage conversions under Robolectric. A message is written into bundles and
 * read back, and converted into the platform's Notification.MessagingStyle.Message. The helper
 * fills every field, so each conversion can be checked field by field. Reading back also accepts a
 * legacy bundle that gives the sender only as a name, and skips entries that are not bundles or
 * lack a time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    static MessagingStyleMessage message() {
        SenderPerson sender = new SenderPerson();
        sender.name = "An";
        sender.key = "k1";
        MessagingStyleMessage message = new MessagingStyleMessage("Xin chào", 1000L, sender);
        message.type = "image/png";
        message.uri = Uri.parse("content://tep/1");
        message.extras.putString("a", "b");
        return message;
    }

    @Test
    public void messagesGoToBundlesAndBack() {
        ArrayList<MessagingStyleMessage> list = new ArrayList<>();
        list.add(message());
        // The sender's name is written as a plain char sequence under "sender", which the reader
        // also accepts on its own.
        Bundle[] bundles = MessagingStyleMessage.toBundleArray(list);
        assertEquals("An", bundles[0].getCharSequence("sender"));

        Bundle legacy = new Bundle();
        legacy.putCharSequence("text", "Chào");
        legacy.putLong("time", 5L);
        legacy.putCharSequence("sender", "Bình");
        Bundle noTime = new Bundle();
        noTime.putCharSequence("text", "bỏ qua");
        // The array mixes in a non-bundle entry and a bundle without "time"; both are skipped,
        // leaving the full message and the legacy one.
        ArrayList<MessagingStyleMessage> back = MessagingStyleMessage.fromBundleArray(new Parcelable[]{bundles[0], Uri.EMPTY, noTime, legacy});

        assertEquals(2, back.size());
        MessagingStyleMessage first = back.get(0);
        assertEquals("Xin chào", first.text.toString());
        assertEquals(1000L, first.time);
        assertEquals("An", first.sender.name.toString());
        assertEquals("k1", first.sender.key);
        assertEquals("image/png", first.type);
        assertEquals(Uri.parse("content://tep/1"), first.uri);
        assertEquals("b", first.extras.getString("a"));
        // A legacy sender given only as a char sequence becomes a person with that name.
        assertEquals("Bình", back.get(1).sender.name.toString());
        assertEquals(5L, back.get(1).time);
    }

    @Test
    public void messageBecomesPlatformMessage() {
        // The platform message carries over the text, the time, the sender as a person, and the
        // data type and URI.
        Notification.MessagingStyle.Message platform = message().toNotificationMessage();
        assertEquals("Xin chào", platform.getText().toString());
        assertEquals(1000L, platform.getTimestamp());
        assertEquals("An", platform.getSenderPerson().getName().toString());
        assertEquals("image/png", platform.getDataMimeType());
        assertEquals(Uri.parse("content://tep/1"), platform.getDataUri());
    }
}
