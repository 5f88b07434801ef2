package io.flutter.plugins.urllauncher;

import android.app.Activity;

/** Stand-in for the url_launcher plugin's in-app web view activity, which its "close action" broadcast finishes. */
public class WebViewActivity extends Activity {
}
