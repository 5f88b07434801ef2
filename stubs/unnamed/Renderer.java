package unnamed;

/** Stands in for the media engine's renderer. */
public interface Renderer {
    void enable(RendererListener listener, Format[] formats, SampleStream stream, boolean joining, boolean mayRenderStartOfStream, long positionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    RendererCapabilities getCapabilities();

    boolean isEnded();

    void disable();

    int getTrackType();

    void setTimeline(Timeline timeline);

    void clearDrmSession();

    void setDrmSession(DrmSession session);

    void stop();

    boolean hasReadStreamToEnd();

    void handleMessage(int messageType, Object message);

    void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    SampleStream getStream();

    void release();

    void reset();

    int getState();

    void start();

    void setCurrentStreamFinal();

    void setPlayerIdAndAnalytics(int index, LogSessionProvider playerId, EventDispatcher eventDispatcher);

    void maybeThrowStreamError();

    long getReadingPositionUs();

    void resetPosition(long positionUs, boolean sampleSkipped);

    boolean hasStreamFinished();

    MediaClock getMediaClock();
}
