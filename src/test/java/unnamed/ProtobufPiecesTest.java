package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProtobufPiecesTest {
    @Test
    public void messageInfoDecodesFlagsAndSyntax() {
        ProtoMessage message = new ProtoMessage();
        RawMessageInfo info = new RawMessageInfo(message, "\u0001\u0002", new Object[0]);
        assertSame(message, info.schema);
        assertEquals(1, info.flags);
        assertEquals(1, info.getSyntax());
        assertEquals(3, new RawMessageInfo(message, "\u0004", null).getSyntax());
        assertEquals(2, new RawMessageInfo(message, "\u0000", null).getSyntax());
        // Chars from 0xD800 carry 13 bits each and continue into the next char.
        RawMessageInfo wide = new RawMessageInfo(new PlainMessage(), "\uD805\uE001\u0003", null);
        assertEquals(0x1805 | (0x0001 << 13) | (3 << 26), wide.flags);
        assertEquals(1, wide.getSyntax());
    }

    @Test
    public void sliceReadsInsideItsBoundsOnly() {
        byte[] bytes = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
        ByteArraySlice slice = new ByteArraySlice(bytes, 2, 3);
        assertEquals(3, slice.size());
        assertEquals(2, slice.getOffsetIntoBytes());
        assertEquals(2, slice.byteAt(0));
        assertEquals(4, slice.byteAt(2));
        assertThrows(IndexOutOfBoundsException.class, () -> slice.byteAt(3));
        assertThrows(IndexOutOfBoundsException.class, () -> slice.byteAt(-1));
        byte[] target = new byte[4];
        slice.copyToInternal(1, 2, 2, target);
        assertArrayEquals(new byte[] {0, 0, 3, 4}, target);
        assertEquals(9, new ByteArraySlice(bytes, 7, 3).byteAt(2));
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, 8, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, -1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> new ByteArraySlice(bytes, 3, -1));
    }
}
