package unnamed;

/** Stands in for the media engine's listener of stream formats and samples. */
public interface StreamListener {
    void setFormat(StreamFormat format);

    void onSample(SampleTarget target, long timeUs, int flags);
}
