/*
 * Base class for a media renderer with a three-state lifecycle: 0 disabled, 1 enabled and 2
 * started. The allowed transitions are enforced by Checks.checkState: enable goes 0 to 1, start 1
 * to 2, stop 2 to 1 and disable 1 to 0. The class owns the current sample stream and its time
 * offset. readSource shifts every sample time and subsample offset by that offset and tracks the
 * reading position, which becomes Long.MIN_VALUE once the end-of-stream buffer is read. Duration
 * is recomputed from the timeline whenever the timeline or stream changes. Subclasses react
 * through the on* hooks and must implement onDisabled and onPositionReset.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseRenderer implements Renderer, RendererCapabilities {
    public RendererListener listener;
    public DrmSession drmSession;
    public EventDispatcher eventDispatcher;
    /**
     * Duration in microseconds of the current period or ad, or the unset marker when it cannot be
     * resolved.
     */
    public long durationUs;
    public int index;
    /**
     * 0, 1 or 2; see the transitions enforced by enable, start, stop and disable.
     */
    public int state;
    public SampleStream sampleStream;
    public boolean isProcessingFormat;
    /**
     * Added to sample times and subsample offsets read from the stream; subtracted when
     * resetPosition skips within the stream.
     */
    public long streamOffsetUs;
    public boolean streamIsFinal;
    public final int trackType;
    public Timeline timeline;
    public LogSessionProvider playerId;
    public MediaPeriodId mediaPeriodId;
    public Format[] streamFormats;
    /**
     * Largest sample time read so far in renderer time, or Long.MIN_VALUE once the end of the
     * stream has been read.
     */
    public long readingPositionUs;
    public long lastResetPositionUs;
    public final ComponentHost formatHolder;
    /**
     * Guards drmSession only; the other fields are accessed without it.
     */
    public final Object lock = new Object();

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
        ComponentHost componentHost = new ComponentHost(9, false);
        this.formatHolder = componentHost;
        // Starting at the end marker makes replaceStream adopt the start position passed to
        // enable.
        this.readingPositionUs = Long.MIN_VALUE;
        this.timeline = Timeline.EMPTY;
        // Unset duration marker.
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final void enable(RendererListener listener, Format[] formats, SampleStream stream, boolean joining, boolean mayRenderStartOfStream, long positionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        // onEnabled runs before the stream is installed, and onPositionReset runs last with
        // sampleSkipped set to true. streamIsFinal is cleared after replaceStream, which itself
        // requires the flag to be false.
        Checks.checkState(this.state == 0);
        this.listener = listener;
        this.mediaPeriodId = mediaPeriodId;
        this.state = 1;
        onEnabled(joining, mayRenderStartOfStream);
        replaceStream(formats, stream, positionUs, offsetUs, mediaPeriodId);
        this.streamIsFinal = false;
        this.lastResetPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        onPositionReset(positionUs, joining, true);
    }

    @Override
    public final RendererCapabilities getCapabilities() {
        return this;
    }

    /**
     * Format support is the low three bits of supportsFormat. It falls back to 4 when there is no
     * format, when supportsFormat throws, or when this method is re-entered while the query is in
     * progress.
     */
    public final PlaybackException createRendererException(Throwable cause, Format format, boolean isRecoverable, int errorCode) {
        int formatSupport;
        if (format == null || this.isProcessingFormat) {
            formatSupport = 4;
        } else {
            // Guards against re-entering while the format support is queried.
            this.isProcessingFormat = true;
            try {
                formatSupport = supportsFormat(format) & 7;
            } catch (PlaybackException ignored) {
                formatSupport = 4;
            } finally {
                this.isProcessingFormat = false;
            }
        }
        return new PlaybackException(1, cause, errorCode, getName(), this.index, format, formatSupport, this.mediaPeriodId, isRecoverable);
    }

    /**
     * After the end has been read, the source counts as ready only when the current stream was
     * marked final; otherwise the stream's own readiness decides.
     */
    public final boolean isSourceReady() {
        if (hasReadStreamToEnd()) {
            return this.streamIsFinal;
        }
        SampleStream stream = this.sampleStream;
        stream.getClass();
        return stream.isReady();
    }

    public void onEnabled(boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onReleased() {
    }

    /**
     * The session is read under the lock, but its callback is checked outside it; a null callback
     * throws NullPointerException.
     */
    public final void checkDrmSession() {
        DrmSession session;
        synchronized (this.lock) {
            session = this.drmSession;
        }
        if (session != null) {
            session.callback.getClass();
        }
    }

    public void onReset() {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
    }

    public void onTimelineChanged() {
    }

    /**
     * Bit 1 of readFlags marks a peek. A peek leaves readingPositionUs untouched, so peeking does
     * not advance the reading position or mark the end.
     */
    public final int readSource(ComponentHost holder, DecoderInputBuffer buffer, int readFlags) {
        int peek = 1;
        if ((readFlags & 1) == 0) {
            peek = 0;
        }
        SampleStream stream = this.sampleStream;
        stream.getClass();
        int result = stream.readData(holder, buffer, readFlags);
        // For an end-flagged buffer the result is -4 only when the stream is final and -3
        // otherwise. For other buffers the time is shifted, e.g. 500 us with an offset of
        // 1,000,000 us becomes 1,000,500 us.
        if (result == -4) {
            if (buffer.hasFlag(4)) {
                if (peek == 0) {
                    this.readingPositionUs = Long.MIN_VALUE;
                }
                return this.streamIsFinal ? -4 : -3;
            }
            long timeUs = buffer.timeUs + this.streamOffsetUs;
            buffer.timeUs = timeUs;
            if (peek == 0) {
                this.readingPositionUs = Math.max(this.readingPositionUs, timeUs);
            }
        } else if (result == -5) {
            Format format = (Format) holder.value;
            format.getClass();
            long subsampleOffsetUs = format.subsampleOffsetUs;
            // Long.MAX_VALUE leaves the format as is; any other subsample offset is rebuilt with
            // the stream offset added.
            if (subsampleOffsetUs != Long.MAX_VALUE) {
                FormatBuilder builder = format.buildUpon();
                builder.subsampleOffsetUs = subsampleOffsetUs + this.streamOffsetUs;
                Format updatedFormat = new Format(builder);
                holder.value = updatedFormat;
            }
        }
        return result;
    }

    /**
     * Duration is unset when the timeline is empty, there is no media period, or the period is not
     * in the timeline. Inside an ad group it is the duration of that ad. When a next ad group is
     * set, it becomes 0.
     */
    public final void updateDurationUs() {
        if (this.timeline.isEmpty() || this.mediaPeriodId == null) {
            this.durationUs = -9223372036854775807L;
            return;
        }
        int periodIndex = this.timeline.getIndexOfPeriod(this.mediaPeriodId.periodUid);
        if (periodIndex == -1) {
            this.durationUs = -9223372036854775807L;
            return;
        }
        Period period = this.timeline.getPeriod(periodIndex, new Period(), false);
        this.durationUs = period.durationUs;
        int adGroupIndex = this.mediaPeriodId.adGroupIndex;
        if (adGroupIndex != -1) {
            this.durationUs = period.adPlaybackState.getAdGroup(adGroupIndex).durationsUs[this.mediaPeriodId.adIndexInAdGroup];
            return;
        }
        int nextAdGroupIndex = this.mediaPeriodId.nextAdGroupIndex;
        if (nextAdGroupIndex != -1) {
            period.adPlaybackState.getAdGroup(nextAdGroupIndex).getClass();
            this.durationUs = 0L;
        }
    }

    @Override
    public boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final void disable() {
        // Only an enabled, not started, renderer can be disabled. Stream, formats and the final
        // flag are cleared before onDisabled runs.
        Checks.checkState(this.state == 1);
        this.formatHolder.clear();
        this.state = 0;
        this.sampleStream = null;
        this.streamFormats = null;
        this.streamIsFinal = false;
        onDisabled();
        this.mediaPeriodId = null;
        this.durationUs = -9223372036854775807L;
    }

    @Override
    public final int getTrackType() {
        return this.trackType;
    }

    @Override
    public final void setTimeline(Timeline timeline) {
        // An equal timeline skips both the duration recomputation and onTimelineChanged.
        if (Objects.equals(this.timeline, timeline)) {
            return;
        }
        this.timeline = timeline;
        updateDurationUs();
        onTimelineChanged();
    }

    @Override
    public final void clearDrmSession() {
        synchronized (this.lock) {
            this.drmSession = null;
        }
    }

    @Override
    public final void setDrmSession(DrmSession session) {
        synchronized (this.lock) {
            this.drmSession = session;
        }
    }

    @Override
    public final void stop() {
        Checks.checkState(this.state == 2);
        this.state = 1;
        onStopped();
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.readingPositionUs == Long.MIN_VALUE;
    }

    @Override
    public int getAdaptiveSupport() {
        return 0;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
    }

    @Override
    public final void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        // A stream marked final cannot be replaced. The reading position takes startPositionUs
        // only while it is at the end marker, so an ongoing read position survives the
        // replacement.
        Checks.checkState(!this.streamIsFinal);
        this.sampleStream = stream;
        this.mediaPeriodId = mediaPeriodId;
        updateDurationUs();
        if (this.readingPositionUs == Long.MIN_VALUE) {
            this.readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final SampleStream getStream() {
        return this.sampleStream;
    }

    @Override
    public final void release() {
        Checks.checkState(this.state == 0);
        onReleased();
    }

    @Override
    public final void reset() {
        Checks.checkState(this.state == 0);
        this.formatHolder.clear();
        onReset();
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @Override
    public final void start() {
        Checks.checkState(this.state == 1);
        this.state = 2;
        onStarted();
    }

    @Override
    public final void setCurrentStreamFinal() {
        // Consulted by isSourceReady and readSource to decide whether the end of this stream is
        // the true end.
        this.streamIsFinal = true;
    }

    @Override
    public final void setPlayerIdAndAnalytics(int index, LogSessionProvider playerId, EventDispatcher eventDispatcher) {
        this.index = index;
        this.playerId = playerId;
        this.eventDispatcher = eventDispatcher;
    }

    @Override
    public final void maybeThrowStreamError() {
        SampleStream stream = this.sampleStream;
        stream.getClass();
        stream.maybeThrowError();
    }

    @Override
    public final long getReadingPositionUs() {
        return this.readingPositionUs;
    }

    @Override
    public final void resetPosition(long positionUs, boolean sampleSkipped) {
        this.streamIsFinal = false;
        this.lastResetPositionUs = positionUs;
        this.readingPositionUs = positionUs;
        if (!sampleSkipped) {
            SampleStream stream = this.sampleStream;
            stream.getClass();
            if (stream.skipData(positionUs - this.streamOffsetUs) != 0) {
                sampleSkipped = true;
            } else {
                sampleSkipped = false;
            }
        }
        onPositionReset(positionUs, false, sampleSkipped);
    }

    @Override
    public final boolean hasStreamFinished() {
        return this.streamIsFinal;
    }

    @Override
    public MediaClock getMediaClock() {
        return null;
    }

    public abstract void onDisabled();

    public abstract void onPositionReset(long positionUs, boolean joining, boolean sampleSkipped);
}
