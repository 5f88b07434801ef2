package unnamed;

import android.app.Activity;

/** Stand-in for the Flutter plugin's activity binding. */
public final class ActivityPluginBinding {
    public final Activity activity;

    public ActivityPluginBinding(Activity activity) {
        this.activity = activity;
    }
}
