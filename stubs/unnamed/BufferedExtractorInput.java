/*
 * Every byte comes from one array held in memory, not from an upstream data reader as in media3's
 * default input.
 */
package unnamed;

/** Stands in for the media engine's default extractor input, here reading bytes held in memory. */
public final class BufferedExtractorInput implements ExtractorInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public BufferedExtractorInput(byte[] data) {
        this.data = data;
    }

    @Override
    public long getLength() {
        // The length is always known here, the size of the array, whereas media3 reports it as
        // unset when its source cannot tell.
        return data.length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (position >= data.length) {
            return -1;
        }
        int count = Math.min(length, data.length - position);
        System.arraycopy(data, position, buffer, offset, count);
        position += count;
        peekPosition = position;
        return count;
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!available(position, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
        peekPosition = position;
        return true;
    }

    @Override
    public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        if (!available(peekPosition, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, peekPosition, buffer, offset, length);
        peekPosition += length;
        return true;
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        if (!available(position, length, allowEndOfInput)) {
            return false;
        }
        position += length;
        peekPosition = position;
        return true;
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!available(peekPosition, length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    // The input ending right at from is allowed when asked; ending part way through never is.
    private boolean available(int from, int length, boolean allowEndOfInput) {
        if (from + length <= data.length) {
            return true;
        }
        if (allowEndOfInput && from >= data.length) {
            return false;
        }
        throw ExtractorInput.endOfInput();
    }
}
