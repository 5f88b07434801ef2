// Stands in for protobuf's literal ByteString: the whole of a byte array.
package unnamed;

public class LiteralByteString extends ByteStringDefault {
    public final byte[] bytes;

    /**
     * Keeps a null array, where protobuf throws NullPointerException.
     */
    public LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte byteAt(int index) {
        return bytes[index];
    }

    public byte internalByteAt(int index) {
        return bytes[index];
    }

    public int size() {
        return bytes.length;
    }

    public void copyToInternal(int sourceOffset, int targetOffset, int count, byte[] target) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, count);
    }

    public int getOffsetIntoBytes() {
        return 0;
    }
}
