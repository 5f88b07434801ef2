// Stands in for the encoders library's protobuf field annotation value: a field tag and its int encoding.
package unnamed;

public final class EncoderConfig {
    public final int tag;
    public final Enum intEncoding;

    public EncoderConfig(int tag, Enum intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    public EncoderConfig(int tag) {
        this(tag, null);
    }
}
