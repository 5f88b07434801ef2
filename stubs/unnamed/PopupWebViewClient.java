package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stands in for the web view plugin's client of a pop-up WebView: the pop-up's first navigation
 * goes to the opening WebView's client, and loads in the opening WebView unless that client takes it.
 */
public final class PopupWebViewClient extends WebViewClient {
    public final PopupChromeClient chromeClient;
    public final WebView opener;

    public PopupWebViewClient(PopupChromeClient chromeClient, WebView opener) {
        this.chromeClient = chromeClient;
        this.opener = opener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!this.chromeClient.webViewClient.shouldOverrideUrlLoading(this.opener, request)) {
            this.opener.loadUrl(request.getUrl().toString());
        }
        return true;
    }
}
