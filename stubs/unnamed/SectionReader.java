package unnamed;

/** Stands in for the media engine's section reader; sections are not parsed here, the payload is skipped. */
public final class SectionReader implements TsPayloadReader {
    public final PatReader reader;

    public SectionReader(PatReader reader) {
        this.reader = reader;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(int flags, ParsableByteArray data) {
        data.M(data.c);
    }
}
