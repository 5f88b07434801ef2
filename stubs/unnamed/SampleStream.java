package unnamed;

/** Stands in for the media engine's sample stream a renderer reads. */
public interface SampleStream {
    boolean isReady();

    /** -4 when a buffer was read, -5 when a format was read, -3 when nothing was. */
    int readData(ComponentHost holder, DecoderInputBuffer buffer, int readFlags);

    void maybeThrowError();

    int skipData(long positionUs);
}
