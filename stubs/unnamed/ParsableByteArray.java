package unnamed;

/**
 * Stands in for the media engine's byte array reader: data, read position and limit.
 */
public class ParsableByteArray {
    public byte[] data;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this(0, new byte[0]);
    }

    public ParsableByteArray(int limit) {
        this(limit, new byte[limit]);
    }

    public ParsableByteArray(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Resets to position 0 and the given limit, growing the array when it is too small. */
    public final void reset(int limit) {
        reset(limit, data.length < limit ? new byte[limit] : data);
    }

    public final void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setPosition(int position) {
        this.position = position;
    }


    /** Bytes left between the position and the limit. */
    public final int bytesLeft() {
        return limit - position;
    }

    public final void skipBytes(int count) {
        setPosition(position + count);
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xFF;
    }


    /** The next byte, unsigned, without moving. */
    public final int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public final int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }


    /** Big-endian int. */
    public final int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public final long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /** Big-endian long whose top bit must be clear. */
    public final long readUnsignedLongToLong() {
        long value = (readUnsignedInt() << 32) | readUnsignedInt();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** A number coded as UTF-8 is (1 to 7 bytes); a malformed one throws NumberFormatException. */
    public final long readUtf8EncodedLong() {
        int first = data[position] & 0xFF;
        int ones = Integer.numberOfLeadingZeros(~(first << 24));
        if (ones == 1 || ones > 7) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
        }
        int extra = ones == 0 ? 0 : ones - 1;
        long value = ones == 0 ? first : first & (0x7F >> ones);
        for (int i = 1; i <= extra; i++) {
            int next = data[position + i] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + next);
            }
            value = (value << 6) | (next & 0x3F);
        }
        position += extra + 1;
        return value;
    }
}
