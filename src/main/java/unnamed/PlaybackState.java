/*
 * Immutable snapshot of player state: timeline, current and loading period ids, playback and error
 * state, track selection, play-when-ready flags, speed and positions. Every with method builds a
 * full copy through the constructor with one group of fields replaced, so callers swap whole
 * snapshots instead of changing one. positionAnchorUs and positionAnchorRealtimeMs record a
 * position together with the elapsed-realtime clock reading at which it held. While the state
 * counts as playing, estimatePositionUs extrapolates the current position from that pair.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long contentPositionUs;
    public final long durationUs;
    public final int playbackState;
    public final PlaybackError playbackError;
    public final boolean isLoading;
    public final TrackGroupList trackGroups;
    public final ResultProcessor trackSelectorResult;
    public final List staticMetadata;
    public final PeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int suppressionReason;
    public final PlaybackSpeed playbackParameters;
    public final boolean offloadFlag;
    /**
     * The four position fields are volatile, so a thread reading a shared snapshot sees the latest
     * written values. estimatePositionUs reads the anchor pair with a retry loop.
     */
    public volatile long positionAnchorUs;
    public volatile long positionAnchorRealtimeMs;
    public volatile long bufferedPositionUs;
    public volatile long positionUs;
    /**
     * Shared placeholder id used as both the current and the loading period of the initial state.
     */
    public static final PeriodId DUMMY_PERIOD_ID = new PeriodId(new Object());
    /**
     * Near the end, the argument order differs from the field order: speed, positionUs,
     * bufferedPositionUs, positionAnchorUs, positionAnchorRealtimeMs, then offloadFlag. Every with
     * method depends on this order, and swapping two of the longs still compiles.
     */
    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long contentPositionUs, long durationUs, int playbackState, PlaybackError playbackError, boolean isLoading, TrackGroupList trackGroups, ResultProcessor trackSelectorResult, List staticMetadata, PeriodId loadingPeriodId, boolean playWhenReady, int playWhenReadyChangeReason, int suppressionReason, PlaybackSpeed playbackSpeed, long positionUs, long bufferedPositionUs, long positionAnchorUs, long positionAnchorRealtimeMs, boolean offloadFlag) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.contentPositionUs = contentPositionUs;
        this.durationUs = durationUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.suppressionReason = suppressionReason;
        this.playbackParameters = playbackSpeed;
        this.positionUs = positionUs;
        this.bufferedPositionUs = bufferedPositionUs;
        this.positionAnchorUs = positionAnchorUs;
        this.positionAnchorRealtimeMs = positionAnchorRealtimeMs;
        this.offloadFlag = offloadFlag;
    }

    public static PlaybackState createInitial(ResultProcessor resultProcessor) {
        EmptyMediaTimeline emptyTimeline = MediaTimeline.EMPTY;
        TrackGroupList trackGroups = TrackGroupList.EMPTY;
        ImmutableList emptyList = ImmutableList.EMPTY;
        PlaybackSpeed playbackSpeed = PlaybackSpeed.DEFAULT;
        PeriodId periodId = DUMMY_PERIOD_ID;
        // Starts with an empty timeline and the dummy period for both ids, playback state 1, no
        // error and not loading. Play-when-ready is false with change reason 1 and suppression 0,
        // speed is the default, and the duration and all positions are 0.
        return new PlaybackState(emptyTimeline, periodId, -9223372036854775807L, 0L, 1, null, false, trackGroups, resultProcessor, emptyList, periodId, false, 1, 0, playbackSpeed, 0L, 0L, 0L, 0L, false);
    }

    public final PlaybackState withUpdatedPosition() {
        // Re-anchors at the current estimated position and clock reading, so later estimates
        // extrapolate from now; positionUs and bufferedPositionUs are copied unchanged. Java
        // evaluates arguments left to right, so the estimate is computed before elapsedRealtime is
        // read.
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, estimatePositionUs(), SystemClock.elapsedRealtime(), this.offloadFlag);
    }

    /**
     * Each with method below copies every field it does not replace from this snapshot, including
     * the position anchor.
     */
    public final PlaybackState withIsLoading(boolean isLoading) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    public final PlaybackState withLoadingPeriodId(PeriodId loadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    public final PlaybackState withNewPosition(PeriodId periodId, long positionAnchorUs, long contentPositionUs, long durationUs, long bufferedPositionUs, TrackGroupList trackGroups, ResultProcessor resultProcessor, List staticMetadata) {
        // positionUs is kept and the anchor time is reset to now.
        return new PlaybackState(this.timeline, periodId, contentPositionUs, durationUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, resultProcessor, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, bufferedPositionUs, positionAnchorUs, SystemClock.elapsedRealtime(), this.offloadFlag);
    }

    /**
     * The parameter order is change reason, suppression reason, then the flag, unlike the
     * constructor's order.
     */
    public final PlaybackState withPlayWhenReady(int playWhenReadyChangeReason, int suppressionReason, boolean playWhenReady) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playWhenReadyChangeReason, suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    /**
     * Passing null gives a snapshot with no error.
     */
    public final PlaybackState withPlaybackError(PlaybackError playbackError) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    /**
     * Changing the speed keeps the old anchor, so the next estimate applies the new speed to the
     * whole time since that anchor.
     */
    public final PlaybackState withPlaybackParameters(PlaybackSpeed playbackSpeed) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, playbackSpeed, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    /**
     * Changing the state can change isPlaying, and with it whether estimatePositionUs extrapolates
     * or returns the anchor.
     */
    public final PlaybackState withPlaybackState(int playbackState) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    public final PlaybackState withOffloadFlag(boolean offloadFlag) {
        return new PlaybackState(this.timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, offloadFlag);
    }

    /**
     * Only the timeline is replaced; the period ids are copied as they are.
     */
    public final PlaybackState withTimeline(MediaTimeline timeline) {
        return new PlaybackState(timeline, this.periodId, this.contentPositionUs, this.durationUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playWhenReadyChangeReason, this.suppressionReason, this.playbackParameters, this.positionUs, this.bufferedPositionUs, this.positionAnchorUs, this.positionAnchorRealtimeMs, this.offloadFlag);
    }

    public final long estimatePositionUs() {
        long anchorRealtimeMs;
        long anchorPositionUs;
        // When not playing, the position stays frozen at the anchor.
        if (!isPlaying()) {
            return this.positionAnchorUs;
        }
        // Re-read until both anchor values come from the same update.
        do {
            // The two volatile longs are read separately. If the realtime anchor changes between
            // the reads, the pair could mix two updates, so both are read again.
            anchorRealtimeMs = this.positionAnchorRealtimeMs;
            anchorPositionUs = this.positionAnchorUs;
        } while (anchorRealtimeMs != this.positionAnchorRealtimeMs);
        // Elapsed milliseconds, scaled by speed, are added to the anchor in milliseconds. For
        // example, 2000 ms elapsed at speed 1.5 adds 3000 ms, with the product truncated to a
        // whole millisecond.
        long elapsedMs = SystemClock.elapsedRealtime() - anchorRealtimeMs;
        return ChannelMaskMapper.msToUs(ChannelMaskMapper.usToMs(anchorPositionUs) + ((long) (elapsedMs * this.playbackParameters.speed)));
    }

    public final boolean isPlaying() {
        // Playing requires playback state 3, playWhenReady true and suppression reason 0, all at
        // once.
        return this.playbackState == 3 && this.playWhenReady && this.suppressionReason == 0;
    }
}
