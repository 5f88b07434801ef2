package unnamed;

/** Stands in for the Flutter standard message codec (kind picks the plugin's variant); values pass as they are. */
public final class StandardCodec implements ChannelCodec {
    public final int kind;

    public StandardCodec(int kind) {
        this.kind = kind;
    }
}
