package unnamed;

import android.webkit.WebViewClient;

/** Stands in for the web view plugin's client whose URL-override answer is set from Dart. */
public class OverridableWebViewClient extends WebViewClient {
    public static int flags;
    public boolean overrideResult;
}
