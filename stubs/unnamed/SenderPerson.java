package unnamed;

import android.graphics.drawable.Icon;
import android.os.Bundle;

/** Stands in for AndroidX core's Person: a message sender, and its Bundle form. */
public final class SenderPerson {
    public CharSequence name;
    public Icon icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("name", name);
        // The icon goes in as a Parcelable here, while AndroidX Person stores an IconCompat's own
        // Bundle under this key.
        bundle.putParcelable("icon", icon);
        bundle.putString("uri", uri);
        bundle.putString("key", key);
        bundle.putBoolean("isBot", bot);
        bundle.putBoolean("isImportant", important);
        return bundle;
    }

    public static SenderPerson fromBundle(Bundle bundle) {
        SenderPerson person = new SenderPerson();
        person.name = bundle.getCharSequence("name");
        person.icon = bundle.getParcelable("icon");
        person.uri = bundle.getString("uri");
        person.key = bundle.getString("key");
        person.bot = bundle.getBoolean("isBot");
        person.important = bundle.getBoolean("isImportant");
        return person;
    }
}
