package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine's Dart executor. Starting an entrypoint only records it; no Dart
 * runs. It is also the engine's in-process messenger: platform handlers answer messages that the
 * Dart side sends, and Dart-side handlers (set by whoever plays the Dart side) answer the
 * platform's messages.
 */
public final class EntrypointExecutor implements BinaryMessengerHolder {
    public boolean started;
    public Entrypoint entrypoint;
    public final Map<String, MessageHandler> platformHandlers = new HashMap<>();
    public final Map<String, MessageHandler> dartHandlers = new HashMap<>();

    public void execute(Entrypoint entrypoint, List args) {
        if (this.started) {
            return;
        }
        this.entrypoint = entrypoint;
        this.started = true;
    }

    @Override
    public void send(String channel, Object message, Reply reply) {
        deliver(this.dartHandlers.get(channel), message, reply);
    }

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            this.platformHandlers.remove(channel);
        } else {
            this.platformHandlers.put(channel, handler);
        }
    }

    /** Dart side: sets (or with null clears) the Dart handler of channel. */
    public void setDartHandler(String channel, MessageHandler handler) {
        if (handler == null) {
            this.dartHandlers.remove(channel);
        } else {
            this.dartHandlers.put(channel, handler);
        }
    }

    /** Dart side: sends a message to the platform handler of channel. */
    public void sendFromDart(String channel, Object message, Reply reply) {
        deliver(this.platformHandlers.get(channel), message, reply);
    }

    /** With no handler on the other side, the reply is null, as for an unanswered message. */
    private static void deliver(MessageHandler handler, Object message, Reply reply) {
        if (handler != null) {
            handler.onMessage(message, reply);
        } else if (reply != null) {
            reply.reply(null);
        }
    }
}
