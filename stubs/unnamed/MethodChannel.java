package unnamed;

import java.util.List;

/**
 * Stand-in for the Flutter method channel on a messenger: a(...) invokes a Dart method; the call
 * handler answers calls from Dart.
 */
public final class MethodChannel implements ChannelInvoker {
    public final BinaryMessenger messenger;
    public final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    /** Invokes method on the Dart side; result (may be null) gets the answer. */
    public void invokeMethod(String method, Object arguments, MethodResult result) {
        this.messenger.send(this.name, new MethodCall(method, arguments), reply -> {
            if (result == null) {
                return;
            }
            if (reply == null) {
                result.notImplemented();
            } else if (((List) reply).size() == 1) {
                result.success(((List) reply).get(0));
            } else {
                List error = (List) reply;
                result.error((String) error.get(0), (String) error.get(1), error.get(2));
            }
        });
    }

    @Override
    public void invoke(String method, Object arguments, MethodResult result) {
        invokeMethod(method, arguments, result);
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null
                : (message, reply) -> handler.onMethodCall((MethodCall) message, new ReplyResult(reply)));
    }
}
