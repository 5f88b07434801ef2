/*
 * Registers message handlers on six Flutter BasicMessageChannels for WebChromeClient: the default
 * constructor and the synchronous return values for the file chooser, console messages, and JS
 * alert, confirm and prompt. Each handler is a SynchronousReturnHandler over the registry with its
 * own number, from 0 to 5. A null registry sets all six handlers to null instead. The codec comes
 * from the registry's codec holder, or is a new StandardCodec.
 */
package unnamed;

public abstract class WebChromeClientSetup {
    public static void setUp(BinaryMessenger binaryMessenger, Registry registry) {
        ChannelCodec codec;
        CodecHolder codecHolder;
        // A null registry or holder falls back to StandardCodec(0), and the chosen codec is shared
        // by all six channels.
        if (registry != null && (codecHolder = registry.codecHolder) != null) {
            codec = codecHolder.getCodec();
        } else {
            codec = new StandardCodec(0);
        }
        // Channel names must match the sender's names exactly; a message under any other name
        // reaches no handler here.
        BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.pigeon_defaultConstructor", codec, null);
        if (registry != null) {
            // Each channel passes its own number to the handler: 0 here, rising to 5 for the
            // prompt channel.
            basicMessageChannel.setMessageHandler(new SynchronousReturnHandler(registry, 0));
        } else {
            // Setting null removes any handler registered earlier under this name, which is how a
            // null registry clears each channel.
            basicMessageChannel.setMessageHandler(null);
        }
        // The remaining five channels repeat the same pattern with numbers 1 to 5 in this order.
        BasicMessageChannel basicMessageChannel2 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", codec, null);
        if (registry != null) {
            basicMessageChannel2.setMessageHandler(new SynchronousReturnHandler(registry, 1));
        } else {
            basicMessageChannel2.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel3 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnConsoleMessage", codec, null);
        if (registry != null) {
            basicMessageChannel3.setMessageHandler(new SynchronousReturnHandler(registry, 2));
        } else {
            basicMessageChannel3.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel4 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsAlert", codec, null);
        if (registry != null) {
            basicMessageChannel4.setMessageHandler(new SynchronousReturnHandler(registry, 3));
        } else {
            basicMessageChannel4.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel5 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsConfirm", codec, null);
        if (registry != null) {
            basicMessageChannel5.setMessageHandler(new SynchronousReturnHandler(registry, 4));
        } else {
            basicMessageChannel5.setMessageHandler(null);
        }
        BasicMessageChannel basicMessageChannel6 = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.setSynchronousReturnValueForOnJsPrompt", codec, null);
        if (registry != null) {
            basicMessageChannel6.setMessageHandler(new SynchronousReturnHandler(registry, 5));
        } else {
            basicMessageChannel6.setMessageHandler(null);
        }
    }
}
