/*
 * Works as a three-state machine. setOutput creates one track, sets its container and sample MIME
 * types, marks the stream unseekable and enters state 1. read then streams input into the track in
 * chunks of up to 1024 bytes. At end of input it writes one sample covering every byte read and
 * enters state 2, after which read returns -1. sniff peeks frameSize bytes and compares the first
 * two, read as an unsigned short, with expectedMagic.
 */
package unnamed;

/** Extractor that passes its whole input through as a single sample of a fixed MIME type. */
public final class RawAudioExtractor implements StreamExtractor {
    public int bytesRead;
    public int state;
    public ExtractorOutput output;
    public SampleOutput trackOutput;
    public final int expectedMagic, frameSize;
    public final String mimeType;

    public RawAudioExtractor(int expectedMagic, int frameSize, String mimeType) {
        this.expectedMagic = expectedMagic;
        this.frameSize = frameSize;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        int size = frameSize;
        int magic = expectedMagic;
        // Both constructor values must be set, and -1 in either one fails the check.
        Checks.checkArgument(magic != -1 && size != -1);
        ParsableByteArray reader = new ParsableByteArray(size);
        byte[] buffer = reader.data;
        BufferedExtractorInput nav = (BufferedExtractorInput) input;
        nav.peekFully(buffer, 0, size, false);
        int value = reader.readUnsignedShort();
        return value == magic;
    }

    @Override
    public final void seek(long position, long timeMs) {
        // A seek to 0, or any seek while still reading, restarts the count. After the end has been
        // reached, a seek to a nonzero position leaves the extractor ended.
        if (position == 0 || state == 1) {
            state = 1;
            bytesRead = 0;
        }
    }

    @Override
    public final int read(ExtractorInput input, FrameResult result) {
        int currentState = state;
        if (currentState != 1) {
            if (currentState == 2) {
                return -1;
            }

            // Reached when read is called in state 0, before setOutput.
            WebViewApiHandler.failState();
            return 0;
        }
        SampleOutput output = trackOutput;
        output.getClass();
        int count = output.sampleData(input, 1024, true);
        if (count == -1) {
            state = 2;
            // The single sample starts at time 0 and its size is the running total. Chunks of
            // 1024, 1024 and 300 bytes give a 2348-byte sample.
            trackOutput.sampleMetadata(0L, 1, bytesRead, 0, null);
            bytesRead = 0;
            return 0;
        }
        bytesRead += count;
        return 0;
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        this.output = output;
        SampleOutput trackOutput = this.trackOutput = output.track(1024, 4);
        TrackFormatBuilder zp = new TrackFormatBuilder();
        String mime = mimeType;
        zp.containerMimeType = MimeTypeUtil.normalize(mime);
        zp.sampleMimeType = MimeTypeUtil.normalize(mime);
        ResultUtils.applyFormat(zp, trackOutput);
        this.output.endTracks();
        this.output.seekMap(new UnseekableMap());
        state = 1;
    }

    @Override
    public final void release() {
    }
}
