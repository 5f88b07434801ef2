package unnamed;

/** Stands in for the media engine's section reader; sections are not parsed here, the payload is skipped. */
public final class x72 implements br2 {
    public final gu1 reader;

    public x72(gu1 reader) {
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
