package unnamed;

/**
 * Stands in for the media engine's FLAC stream info: a and b the min and max block size, e the
 * sample rate and f its header key, g the channel count, i the bits-per-sample header key, j the
 * total sample count (0 when unknown).
 */
public final class FlacStreamMetadata {
    public final int a;
    public final int b;
    public final int e;
    public final int f;
    public final int g;
    public final int i;
    public final long j;

    public FlacStreamMetadata(int minBlockSize, int maxBlockSize, int sampleRate, int channels, int bitsPerSample, long totalSamples) {
        this.a = minBlockSize;
        this.b = maxBlockSize;
        this.e = sampleRate;
        this.f = sampleRateKey(sampleRate);
        this.g = channels;
        this.i = bitsPerSampleKey(bitsPerSample);
        this.j = totalSamples;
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
