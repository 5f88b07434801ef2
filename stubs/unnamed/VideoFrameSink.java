package unnamed;

import android.view.Surface;

import java.util.List;

/** Stands in for the media engine's video sink. */
public interface VideoFrameSink {
    boolean initialize(TrackFormat inputFormat);

    Surface getInputSurface();

    void release();

    boolean isEnded();

    void render(long positionUs, long elapsedRealtimeUs) throws FrameSinkException;

    void signalEndOfCurrentInputStream();

    void setOutputSurfaceInfo(Surface surface, SurfaceSize size);

    boolean handleInputFrame(long framePresentationTimeUs, InputFrameHandler frame);

    void flush(boolean resetPosition);

    void setVideoFrameMetadataListener(FrameMetadataListener listener);

    boolean isReady(boolean rendererReady);

    void setListener(SinkListenerBridge listener, HandlerExecutor executor);

    void setChangeFrameRateStrategy(int strategy);

    void allowReleaseFirstFrameBeforeInitialized();

    void onRendererStarted();

    void onRendererStopped();

    boolean isInitialized();

    void onInputStreamChanged(TrackFormat format, long streamOffsetUs, int releaseInstruction, List effects);

    void setTimestampAdjustmentUs(long adjustmentUs);

    void setPlaybackSpeed(float speed);

    void redraw();

    void setVideoEffects(List effects);

    void clearOutputSurfaceInfo();

    void onRendererEnabled(boolean mayRenderStartOfStream);
}
