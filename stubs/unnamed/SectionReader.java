package unnamed;

/** Stands in for the media engine's section reader; sections are not parsed here, the payload is skipped. */
public final class SectionReader implements TsPayloadReader {
    public final PatReader reader;

    public SectionReader(PatReader reader) {
        this.reader = reader;
    }

    @Override
    public void seek() {
    }

    @Override
    public void consume(int flags, ParsableByteArray data) {
        data.setPosition(data.limit);
    }
}
