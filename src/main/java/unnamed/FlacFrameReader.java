package unnamed;

/**
 * Reads and validates FLAC frame headers at the reader position.
 */
public abstract class FlacFrameReader {

    /**
     * Checks whether a valid frame starts at the current reader position and matches the stream info.
     *
     * @param bits        reader positioned at a potential frame start
     * @param streamInfo  the parsed stream info
     * @param syncCode    expected value of the header's upper 16 bits
     * @param frameResult receives the frame's first sample number
     * @return {@code true} when the upcoming frame matches the stream info parameters
     */
    public static boolean matchesFrame(ParsableByteArray bits, FlacStreamMetadata streamInfo, int syncCode, SampleNumberHolder frameResult) {
        // The start offset is kept so the CRC below covers every header byte read from here.
        int initialPosition = bits.position;

        // The upper 16 bits hold the sync code and the blocking strategy bit.
        long frameHeader = bits.readUnsignedInt();
        long nextByte16Bits = (int) (frameHeader >>> 16L);
        if (nextByte16Bits != syncCode) {
            return false;
        }
        // Bit set: the coded number is already a sample number. Clear: it is a frame number,
        // scaled below.
        boolean isBlockingStrategy = (nextByte16Bits & 0x01L) == 0x01L;

        // Next 16 bits.
        int blockSizeKey = (int) ((frameHeader >> 12L) & 0xF);
        int sampleRateKey = (int) ((frameHeader >> 8L) & 0xF);
        int channelKey = (int) ((frameHeader >> 4L) & 0xF);
        int bitsPerSampleKey = (int) ((frameHeader >> 1L) & 0x7);
        boolean reservedBit = (frameHeader & 0x01L) == 0x01L;

        // Validate channel count.
        boolean validChannelCount = channelKey <= 0x7 ? channelKey == streamInfo.channels - 1 :
            channelKey <= 0xA && streamInfo.channels == 2;
        if (!validChannelCount) return false;

        // Validate bits per sample (0 means 'use from streaminfo').
        boolean validBitsPerSample = bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleLookupKey;
        if (!validBitsPerSample) return false;

        // Validate reserved bit (must be 0).
        if (reservedBit) return false;

        // Read the coded frame or sample number.
        long outputByteKey;
        try {
            // A malformed coded number throws, which here just means no frame starts at this
            // position.
            outputByteKey = bits.readUtf8EncodedLong();
        } catch (NumberFormatException ex) {
            return false;
        }

        // With fixed-size blocks the coded number is a frame number.
        if (!isBlockingStrategy) {
            // Example: frame 10 with streamInfo.maxBlockSizeSamples of 4096 starts at sample 40,960.
            outputByteKey *= streamInfo.maxBlockSizeSamples;
        }
        // The sample number may not exceed the total sample count when that is known.
        long fuzzyFrameCount = streamInfo.totalSamples;
        if (fuzzyFrameCount != 0 && outputByteKey > fuzzyFrameCount) {
            return false;
        }
        // This is written before the remaining checks, so it can be set even when false is
        // returned.
        frameResult.sampleNumber = outputByteKey;

        // Only the last block may be smaller than the minimum block size.
        int blockSize = blockSizeFor(blockSizeKey, bits);
        // The minimum size is waived when the total is unknown or the block reaches the end of the
        // stream.
        boolean validBlockSize = blockSize != -1
            && (fuzzyFrameCount == 0 || outputByteKey + blockSize >= fuzzyFrameCount || blockSize >= streamInfo.minBlockSizeSamples)
            && blockSize <= streamInfo.maxBlockSizeSamples;
        if (!validBlockSize) return false;

        // Validate sampling rate.
        int outputChunkSize = streamInfo.sampleRate;
        boolean validSampleRate = sampleRateKey == 0;
        if (!validSampleRate) {
            // Keys up to 11 are compared against the stream info's sample rate key.
            if (sampleRateKey <= 0xB) {
                validSampleRate = sampleRateKey == streamInfo.sampleRateLookupKey;
            } else if (sampleRateKey == 0xC) {
                // Sample rate in kHz.
                int nextByte = bits.readUnsignedByte();
                // Example: a byte of 44 matches only 44,000 Hz.
                validSampleRate = nextByte * 1_000 == outputChunkSize;
            } else if (sampleRateKey <= 0xE) {
                // Sample rate in Hz or 10s of Hz; read it in order to compare against stream info.
                int nextTwoBytes = bits.readUnsignedShort();
                // Example: 4410 here means 44,100 Hz.
                if (sampleRateKey == 0xE) nextTwoBytes *= 10;
                validSampleRate = nextTwoBytes == outputChunkSize;
            }
            // 0xF is disallowed and keeps validSampleRate false.
        }
        if (!validSampleRate) return false;

        // Read CRC8 and compare it with the one computed over the header.
        int readCrc8 = bits.readUnsignedByte();
        int writeCrc8 = 0;
        int crc8EndPosition = bits.position;
        byte[] data = bits.data;
        // CRC pre-init at 0.
        for (int d = initialPosition; d < crc8EndPosition - 1; d++) {
            writeCrc8 = MediaUtil.crc8Table[(writeCrc8 ^ (data[d] & 0xFF))];
        }

        boolean validCrc8 = readCrc8 == writeCrc8;
        if (!validCrc8) {
            return false;
        }

        // Read the first subframe in order to do partial validation.
        if (bits.bytesLeft() != 0) {
            int firstSubframeHeader = bits.peekUnsignedByte();
            // The subframe header's top bit must be zero.
            boolean invalidLeadingZero = (firstSubframeHeader & 0b10000000) != 0;
            if (invalidLeadingZero) {
                return false;
            }
            // Validate subframe.
            int subframeType = (firstSubframeHeader & 0b01111110) >> 1;
            boolean subframeTypeReserved = subframeType >= 0b000010 && subframeType <= 0b000111 || subframeType >= 0b001101 && subframeType <= 0b011111;
            // Reject frames whose first subframe has a reserved type.
            if (subframeTypeReserved) {
                MediaLog.w("FlacFrameReader", "Ignoring frame where first subframe has a reserved type: " + subframeType);
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the block size for the given key, or -1 for a reserved key.
     */
    public static int blockSizeFor(int blockSizeKey, ParsableByteArray bits) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2, 3, 4, 5:
                // Keys 2-5 give 576, 1152, 2304 and 4608.
                return 576 << (blockSizeKey - 2);
            case 6:
                // Get 8-bit from end of header.
                return bits.readUnsignedByte() + 1;
            case 7:
                // Get 16-bit from end of header.
                return bits.readUnsignedShort() + 1;
            case 8, 9, 0xA, 0xB, 0xC, 0xD, 0xE, 0xF:
                // Keys 8-15 give 256 up to 32,768.
                return 256 << (blockSizeKey - 8);
            default:
                // Reserved.
                return -1;
        }
    }
}
