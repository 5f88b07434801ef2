package unnamed;

/**
 * Stand-in for the Flutter embedding's binary messenger. Messages are Java values here; no codec
 * turns them into bytes.
 */
public interface BinaryMessenger {
    /** Sends a message from the platform side to the Dart side of channel. */
    void send(String channel, Object message, Reply reply);

    /** Sets (or with null clears) the platform-side handler of channel. */
    void setMessageHandler(String channel, MessageHandler handler);

    interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    interface Reply {
        void reply(Object reply);
    }
}
