package unnamed;

/** Stands in for the web view plugin's codec provider on its API registrar. */
public final class CodecHolder {
    public final ChannelCodec codec;

    public CodecHolder(ChannelCodec codec) {
        this.codec = codec;
    }

    public ChannelCodec getCodec() {
        return this.codec;
    }
}
