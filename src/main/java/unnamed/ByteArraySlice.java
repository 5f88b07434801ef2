/*
 * Presents a window of a shared byte array as a byte string: the constructor checks that offset
 * and offset plus length fit in the array, and every index, size and copy is then shifted by that
 * offset.
 */
package unnamed;

public final class ByteArraySlice extends LiteralByteString {
	public final int offset;
	public final int length;

	public ByteArraySlice(byte[] bytes, int offset, int length) {
		super(bytes);
		ByteStringDefault.checkRange(offset, offset + length, bytes.length);
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final byte byteAt(int index) {
		ByteStringDefault.checkIndex(index, this.length);
		return this.bytes[this.offset + index];
	}

	@Override
	public final byte internalByteAt(int index) {
		// Unlike byteAt this skips the bounds check, so callers must keep index between 0 and
		// length minus 1.
		return this.bytes[this.offset + index];
	}

	@Override
	public final int size() {
		return this.length;
	}

	@Override
	public final void copyToInternal(int sourceOffset, int targetOffset, int count, byte[] target) {
		System.arraycopy(this.bytes, this.offset + sourceOffset, target, targetOffset, count);
	}

	@Override
	public final int getOffsetIntoBytes() {
		return this.offset;
	}
}
