// Stands in for protobuf's ByteString: the empty value and the index and range checks.
package unnamed;

public abstract class ByteStringDefault {
    public static final ByteStringDefault EMPTY = new LiteralByteString(new byte[0]);

    // Returns end - start when 0 <= start <= end <= size.
    public static int checkRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") outside size " + size);
        }
        return end - start;
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " outside size " + size);
        }
    }
}
