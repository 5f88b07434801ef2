package unnamed;

/**
 * Stands in for the media engine's FLAC stream info: the min and max block size, the sample rate
 * and its header key, the channel count, the bits-per-sample header key, and the total sample
 * count (0 when unknown).
 */
public final class FlacStreamMetadata {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int sampleRate;
    public final int sampleRateLookupKey;
    public final int channels;
    public final int bitsPerSampleLookupKey;
    public final long totalSamples;

    public FlacStreamMetadata(int minBlockSize, int maxBlockSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.minBlockSizeSamples = minBlockSize;
        this.maxBlockSizeSamples = maxBlockSize;
        this.sampleRate = sampleRate;
        this.sampleRateLookupKey = sampleRateKey(sampleRate);
        this.channels = channels;
        this.bitsPerSampleLookupKey = bitsPerSampleKey(bitsPerSample);
        this.totalSamples = totalSamples;
    }

    // The FLAC frame header's codes; -1 for values that have none.
    static int sampleRateKey(int sampleRate) {
        int[] rates = {-1, 88200, 176400, 192000, 8000, 16000, 22050, 24000, 32000, 44100, 48000, 96000};
        for (int key = 1; key < rates.length; key++) {
            if (rates[key] == sampleRate) {
                return key;
            }
        }
        return -1;
    }

    static int bitsPerSampleKey(int bitsPerSample) {
        int[] sizes = {-1, 8, 12, -1, 16, 20, 24, 32};
        for (int key = 1; key < sizes.length; key++) {
            if (sizes[key] == bitsPerSample) {
                return key;
            }
        }
        return -1;
    }
}
