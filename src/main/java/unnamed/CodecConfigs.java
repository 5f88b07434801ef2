/*
 * Shared static encoder and decoder configs, each built with the argument 17.
 */
package unnamed;

public final class CodecConfigs {

    public static final EncoderConfig ENCODER_CONFIG = new EncoderConfig(17);
    public static final DecoderConfig DECODER_CONFIG = new DecoderConfig(17);


}
