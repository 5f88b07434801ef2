// Stands in for the encoders library's protobuf field annotation value: a field tag and its int encoding.
package unnamed;

public final class FieldTagImpl {
    public final int tag;
    public final Enum intEncoding;

    public FieldTagImpl(int tag, Enum intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }
}
