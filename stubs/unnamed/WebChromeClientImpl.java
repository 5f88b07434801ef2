package unnamed;

/**
 * Stands in for the web view plugin's WebChromeClient that Dart creates: the pop-up handling of
 * PopupChromeClient plus the synchronous return values Dart sets for onShowFileChooser,
 * onConsoleMessage, onJsAlert, onJsConfirm and onJsPrompt, in that order.
 */
public final class WebChromeClientImpl extends PopupChromeClient {
    public final boolean[] returnValues = new boolean[5];
}
