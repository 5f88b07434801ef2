/*
 * Probes an ExtractorInput by peeking box headers without consuming them. It returns false as soon
 * as a peek hits the end of input or a header is malformed. The first box must have the expected
 * type and brand. When sink is set, later boxes are skipped until one of the awaited type appears.
 */
package unnamed;

public abstract class Mp4Probe {

    /**
     * Returns whether the input starts with an 'ftyp' box of brand 'heic'. When {@code sink} is set, the
     * following boxes are skipped until an 'mpvd' box is found.
     */
    public static boolean seekToMoov(ExtractorInput infra, boolean sink) {
        // Nonzero only until the first box has been checked; later boxes take the skipping branch.
        int atFirstBox = 1;
        ParsableByteArray bits = new ParsableByteArray(16);
        while (true) {
            bits.reset(8);
            if (!infra.peekFully(bits.data, 0, 8, true)) return false;
            long boxSizeLong = bits.readUnsignedInt();
            int chunkType = bits.readInt();
            int onBit = 8;
            // A size of 1 means a 64-bit size follows, so the header grows from 8 to 16 bytes.
            if (boxSizeLong == 1) {
                if (!infra.peekFully(bits.data, 8, 8, true)) return false;
                bits.setLimit(16);
                boxSizeLong = bits.readUnsignedLongToLong();
                onBit += 8;
            }
            // A size smaller than its own header is malformed; for example, size 4 with an 8-byte
            // header is rejected.
            if (boxSizeLong < onBit) return false;
            int length = (int) (boxSizeLong - onBit);
            if (atFirstBox != 0) {
                // 'ftyp'
                if (chunkType != 1_718_909_296 || length < 8) return false;
                bits.reset(4);
                infra.peekFully(bits.data, 0, 4);
                // 'heic'
                if (bits.readInt() != 1_751_476_579) {
                    return false;
                }
                if (sink) {
                    // The 4 brand bytes were already peeked, so only the rest of the payload is
                    // skipped, leaving the peek at the next header.
                    length -= 4;
                    infra.advancePeekPosition(length);
                    atFirstBox = 0;
                    continue;
                }
            } else if (chunkType != 1_836_086_884) { // 'mpvd'
                if (length != 0) {
                    infra.advancePeekPosition(length);
                }
                continue;
            }
            // Reached for the first box when sink is false, or when the awaited box is found.
            return true;
        }
    }
}
