/*
 * Sends video frames to a Surface without an effects pipeline. Each input frame's presentation
 * time is appended to the timing queue's ring buffer. FrameTimingQueue does the render step
 * together with FrameReleaseControl and the clock. Stream-offset and frame-size changes are queued
 * under the input time after which they apply, so frames already queued keep the old values. flush
 * and the renderer start and stop callbacks reset the clock and the release state, and the
 * effect-related operations throw UnsupportedOperationException.
 */
package unnamed;

import android.view.Surface;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.Executor;

public final class SurfaceVideoSink implements VideoFrameSink {
    public Surface surface;
    public final FrameReleaseControl controller;
    public final PlaybackClock clock;
    public final FrameRateTracker frameRateEstimator;
    public final FrameTimingQueue timingQueue;
    public final ArrayDeque pendingEvents;
    public TrackFormat format;
    public FrameMetadataListener frameListener;
    public Executor executor;
    public FrameSinkListener listener;
    public long lastTimestampUs;

    public SurfaceVideoSink(FrameReleaseControl controller, PlaybackClock clock, ReleaseTimingCallback callback) {
        this.controller = controller;
        this.clock = clock;
        // The callback is attached to the controller before the timing queue that shares the
        // controller is built.
        controller.timingCallback = callback;
        final DispatchingLambda displayHelper = new DispatchingLambda(12, controller);
        frameRateEstimator = new FrameRateTracker(displayHelper);
        final SinkFrameRenderer output = new SinkFrameRenderer(this);
        timingQueue = new FrameTimingQueue(output, controller, clock, frameRateEstimator);
        pendingEvents = new ArrayDeque();
        TrackFormatBuilder builder = new TrackFormatBuilder();
        format = new TrackFormat(builder);
        // This value is the sentinel the code compares against to mean no time is set.
        lastTimestampUs = -9223372036854775807L;
        listener = FrameSinkListener.NO_OP;
        // This default executor is used until setListener replaces it.
        executor = new SimpleExecutor(2);
        frameListener = new EmptyFrameMetadataListener();
    }

    @Override
    public final boolean initialize(TrackFormat inputFormat) {
        return true;
    }

    @Override
    public final Surface getInputSurface() {
        final Surface s = surface;
        // getClass throws when no surface is set, so setOutputSurfaceInfo must come first.
        s.getClass();
        return s;
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isEnded() {
        long end = timingQueue.endOfInputTimeUs;
        // The sink is ended only once an end-of-input time is set and the last output time has
        // reached it.
        return end != -9223372036854775807L && timingQueue.lastOutputTimeUs == end;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws FrameSinkException {
        try {
            // Keeps the checked exception visible to the compiler for the catch below.
            if (false) {
                throw (FrameProcessingException) null;
            }
            timingQueue.render(positionUs, elapsedRealtimeUs);
        } catch (FrameProcessingException exc) {
            throw new FrameSinkException(exc, format);
        }
    }

    @Override
    public final void signalEndOfCurrentInputStream() {
        FrameTimingQueue queue = timingQueue;
        // If no frame was ever queued, latest and last output both become Long.MIN_VALUE, so end
        // equals last output and isEnded turns true at once.
        if (queue.latestInputTimeUs == -9223372036854775807L) {
            queue.latestInputTimeUs = queue.lastOutputTimeUs = Long.MIN_VALUE;
        }
        long latest = queue.latestInputTimeUs;
        queue.endOfInputTimeUs = latest;
    }

    @Override
    public final void setOutputSurfaceInfo(Surface surface, SurfaceSize size) {
        this.surface = surface;
        controller.setOutputSurface(surface);
    }

    @Override
    public final boolean handleInputFrame(long framePresentationTimeUs, InputFrameHandler frame) {
        // The frame handler is kept in pendingEvents until flush clears it.
        pendingEvents.add(frame);
        FrameTimingQueue queue = timingQueue;
        LongRingQueue q = queue.presentationTimes;
        // Doubles the ring buffer when it is full, then appends the timestamp.
        if (q.size == ((long[]) q.data).length) {
            int newCapacity = ((long[]) q.data).length << 1;
            // Shifting a very large length left can overflow to a negative value, which fails the
            // state instead of allocating.
            if (newCapacity < 0) {
                WebViewApiHandler.failState();
                return false;
            }
            final long[] grown = new long[newCapacity];
            // The two copies unwrap the ring so the oldest entry lands at index 0. With capacity 4
            // and head 2, slots 2,3,0,1 become 0..3 and tail becomes size-1 = 3.
            int firstPart = ((long[]) q.data).length - q.head;
            System.arraycopy((long[]) q.data, q.head, grown, 0, firstPart);
            System.arraycopy((long[]) q.data, 0, grown, firstPart, q.head);
            q.head = 0;
            q.tail = q.size - 1;
            q.data = grown;
            // Masking with length-1 wraps the index correctly only for a power-of-two capacity,
            // and doubling keeps that property.
            q.mask = grown.length - 1;
        }
        // Advances tail with wrap-around. With tail 3 and mask 3, the next slot is 0.
        q.tail = (q.tail + 1) & q.mask;
        ((long[]) q.data)[q.tail] = framePresentationTimeUs;
        q.size++;
        queue.latestInputTimeUs = framePresentationTimeUs;
        // New input clears any end-of-input mark, so isEnded turns false again.
        queue.endOfInputTimeUs = -9223372036854775807L;
        // Further processing of the frame runs on the current executor.
        executor.execute(new IndexedRunnable(22, this));
        return true;
    }

    @Override
    public final void flush(boolean flush) {
        // The position-reset path restarts release timing, and firstFrameState is capped at 1.
        if (flush) {
            FrameReleaseControl control = controller;
            control.releaseHelper.onPositionReset();
            control.lastReleaseRealtimeUs = -9223372036854775807L;
            control.firstFrameState = Math.min(control.firstFrameState, 1);
            control.joiningDeadlineMs = -9223372036854775807L;
            control.renderNextFrameImmediately = false;
        }
        clock.reset();
        FrameTimingQueue queue = timingQueue;
        LongRingQueue times = queue.presentationTimes;
        // A tail of -1 makes the next append land at index 0, since (-1+1) & mask is 0.
        times.head = 0;
        times.tail = -1;
        times.size = 0;
        queue.latestInputTimeUs = -9223372036854775807L;
        queue.lastOutputTimeUs = -9223372036854775807L;
        queue.endOfInputTimeUs = -9223372036854775807L;
        final TimedValueQueue offsetQ = queue.streamOffsets;
        // Only the newest pending stream offset survives, and it is applied at once as the output
        // offset.
        if (offsetQ.size() > 0) {
            Checks.checkState(offsetQ.size() > 0);
            while (offsetQ.size() > 1) {
                offsetQ.pollFirst();
            }
            Object val = offsetQ.pollFirst();
            val.getClass();
            queue.outputStreamOffsetUs = ((Long) val).longValue();
        }
        final TimedValueQueue formatQ = queue.sizeChanges;
        // Only the newest size change is kept, and it is re-added under key 0 so it still applies
        // to the next frames.
        if (formatQ.size() > 0) {
            Checks.checkState(formatQ.size() > 0);
            while (formatQ.size() > 1) {
                formatQ.pollFirst();
            }
            Object val = formatQ.pollFirst();
            val.getClass();
            FrameSize size = (FrameSize) val;
            formatQ.add(0L, size);
        }
        pendingEvents.clear();
    }

    @Override
    public final void setVideoFrameMetadataListener(FrameMetadataListener frameListener) {
        this.frameListener = frameListener;
    }

    @Override
    public final boolean isReady(boolean rendererReady) {
        return controller.isReady(rendererReady);
    }

    @Override
    public final void setListener(SinkListenerBridge listener, HandlerExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void setChangeFrameRateStrategy(int strategy) {
        ReleaseHelper helper = controller.releaseHelper;
        // Only an actual change stores the strategy and updates the frame rate.
        if (helper.changeFrameRateStrategy != strategy) {
            helper.changeFrameRateStrategy = strategy;
            helper.updateFrameRate(true);
        }
    }

    @Override
    public final void allowReleaseFirstFrameBeforeInitialized() {
        FrameReleaseControl control = controller;
        // Moves state 0 to 1 only and never lowers a higher state.
        if (control.firstFrameState == 0) {
            control.firstFrameState = 1;
        }
    }

    @Override
    public final void onRendererStarted() {
        clock.reset();
        controller.onStarted();
    }

    @Override
    public final void onRendererStopped() {
        clock.reset();
        FrameReleaseControl control = controller;
        // Stopping clears the started flags and the joining deadline, unregisters any display
        // watcher, and resets the frame rate.
        control.started = false;
        control.joiningDeadlineMs = -9223372036854775807L;
        ReleaseHelper helper = control.releaseHelper;
        helper.started = false;
        DisplayWatcher watcher = helper.displayWatcher;
        if (watcher != null) {
            watcher.unregister();
        }
        helper.resetFrameRate();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void onInputStreamChanged(TrackFormat newFormat, long streamOffsetUs, int releaseInstruction, List effects) {
        // Effects are not supported here, so a non-empty list fails the check.
        Checks.checkArgument(effects.isEmpty());
        final int width = newFormat.width;
        final int height = newFormat.height;
        int currentWidth = format.width;
        if (width != currentWidth || height != format.height) {
            final TimedValueQueue formatQ = timingQueue.sizeChanges;
            long latest = timingQueue.latestInputTimeUs;
            // The key is one past the latest queued input, so only later frames use the new size.
            // With latest 33000 the key is 33001, and with nothing queued it is 0.
            formatQ.add(latest == -9223372036854775807L ? 0L : latest + 1, new FrameSize(width, height));
        }
        final float frameRate = newFormat.frameRate;
        // A changed format frame rate restarts the tracker's matchers and sync count before it
        // refreshes.
        if (frameRate != format.frameRate) {
            FrameRateTracker tracker = frameRateEstimator;
            tracker.formatFrameRate = frameRate;
            tracker.currentMatcher.reset();
            tracker.candidateMatcher.reset();
            tracker.candidateMatcherActive = false;
            tracker.lastFrameTimeNs = -9223372036854775807L;
            tracker.framesWithoutSync = 0;
            tracker.refreshFrameRate();
        }
        // format is replaced only after the width, height and frame-rate comparisons have read the
        // old values.
        format = newFormat;
        if (streamOffsetUs != lastTimestampUs) {
            final FrameTimingQueue queue = timingQueue;
            // With no frames queued, the offset applies at once. Otherwise it is queued after the
            // last queued frame, so frames already queued keep the old offset.
            if (queue.presentationTimes.size == 0) {
                queue.releaseControl.onStreamChanged(releaseInstruction);
                queue.outputStreamOffsetUs = streamOffsetUs;
            } else {
                queue.streamOffsets.add(queue.latestInputTimeUs == -9223372036854775807L ? -4611686018427387904L : queue.latestInputTimeUs + 1, streamOffsetUs);
            }
            lastTimestampUs = streamOffsetUs;
        }
    }

    @Override
    public final void setTimestampAdjustmentUs(long adjustmentUs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        controller.setPlaybackSpeed(speed);
    }

    @Override
    public final void redraw() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setVideoEffects(List list) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clearOutputSurfaceInfo() {
        surface = null;
        controller.setOutputSurface(null);
    }

    @Override
    public final void onRendererEnabled(boolean mayRenderStartOfStream) {
        controller.onEnabled(mayRenderStartOfStream);
    }
}
