package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import unnamed.MultiActionReceiver;

/** Stand-in for the url_launcher plugin's in-app web view activity, which its "close action" broadcast finishes. */
public class WebViewActivity extends Activity {
    public static final String ACTION_CLOSE = "close action";
    public final MultiActionReceiver closeReceiver = new MultiActionReceiver(5, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No web view is made or URL loaded, unlike the plugin's activity.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE), 4);
        else registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
