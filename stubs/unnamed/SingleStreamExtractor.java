package unnamed;

/** Stands in for a media extractor the engine offers; it recognizes no stream. */
public final class SingleStreamExtractor implements StreamExtractor {
    @Override
    public void release() {
    }

    @Override
    public int read(ExtractorInput extractorInput, FrameResult frameResult) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void setOutput(ExtractorOutput output) {
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) {
        return false;
    }
}
