package unnamed;

/**
 * Stand-in for the Flutter basic message channel on a messenger: its handler answers the Dart
 * side's messages through the messenger; messages are Java values.
 */
public final class BasicMessageChannel {
    public final BinaryMessenger messenger;
    public final String name;
    public final ChannelCodec codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, ChannelCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets (or with null clears) the platform-side handler of this channel. */
    public void setMessageHandler(MethodHandler handler) {
        this.messenger.setMessageHandler(this.name, handler == null ? null
                : (message, reply) -> handler.handleMessage(message, reply::reply));
    }
}
