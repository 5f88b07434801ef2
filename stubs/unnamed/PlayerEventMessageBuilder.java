// Stands in for protobuf-lite's message builder: holds the default instance it starts from.
package unnamed;

public final class PlayerEventMessageBuilder {
    public final PlayerEventMessage defaultInstance;

    public PlayerEventMessageBuilder(PlayerEventMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
