// Stands in for the encoders library's protobuf field annotation value: a field tag and its int encoding.
package unnamed;

public final class ResponseEncoder {
    public final int tag;
    public final Enum intEncoding;

    public ResponseEncoder(int tag, Enum intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
