/*
 * Handles a WebView's request for a new window. When webViewClient is set, it hands back a new
 * WebView with a PopupWebViewClient tied to this client and the opener, sent through the message's
 * WebViewTransport, and returns true. With no webViewClient it returns false and no window opens.
 */
package unnamed;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PopupChromeClient extends WebChromeClient {
    public WebViewClient webViewClient;

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        WebView popupView = new WebView(webView.getContext());
        if (this.webViewClient == null) {
            return false;
        }
        popupView.setWebViewClient(new PopupWebViewClient(this, webView));
        // message.obj carries the transport, and setWebView must come before sendToTarget so the
        // new view is attached when the message is delivered.
        WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
        webViewTransport.setWebView(popupView);
        message.sendToTarget();
        return true;
    }
}
