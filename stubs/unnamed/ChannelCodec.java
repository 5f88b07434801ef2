package unnamed;

/** Stands in for the Flutter message codec; messages stay Java values here, so it encodes nothing. */
public interface ChannelCodec {
}
