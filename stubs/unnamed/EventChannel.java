package unnamed;

import java.util.Collections;

/**
 * Stand-in for the Flutter event channel: Dart's "listen" and "cancel" calls reach the stream
 * handler, and its events go to the Dart side of the same channel as success envelopes.
 */
public final class EventChannel {
    public final BinaryMessenger messenger;
    public final String name;

    public EventChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setStreamHandler(StreamHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null : (message, reply) -> {
            MethodCall call = (MethodCall) message;
            if ("listen".equals(call.method)) {
                handler.onListen(call.arguments, new Sink(this));
            } else if ("cancel".equals(call.method)) {
                handler.onCancel(call.arguments);
            } else {
                reply.reply(null);
                return;
            }
            reply.reply(Collections.singletonList(null));
        });
    }

    public static final class Sink {
        public final EventChannel channel;

        public Sink(EventChannel channel) {
            this.channel = channel;
        }

        public void success(Object event) {
            this.channel.messenger.send(this.channel.name, Collections.singletonList(event), null);
        }
    }
}
