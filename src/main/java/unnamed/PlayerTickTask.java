/*
 * Runs one tick of a loop that reposts itself on the activity's main handler, reading and writing
 * the activity's fields directly. Mode 0 repeats every 500 ms, so its work is gated by tick count:
 * progress on every tick, a position message every second, and every two seconds a smoothed
 * bandwidth estimate, a stats message and the prompt and mirror decisions. The other mode adds
 * capped real-time gaps to a watch-time counter and stops once playback halts.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.atomic.AtomicLong;

import vn.lanlalia.app.player.PlayerActivity;

/**
 * Periodic task posted on the player's main handler. Mode 0 sends position and stats messages and
 * drives the quality prompt and automatic mirror switching; any other mode advances the practice
 * timer.
 */
public final class PlayerTickTask implements Runnable {

    public final PlayerActivity activity;
    public final int mode; // 0 = stats tick, any other value = practice timer tick

    public PlayerTickTask(PlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                PlayerActivity a = activity;
                a.tickCount++;
                a.updateProgress();
                a.updateBoostText();

                // At 500 ms per tick, an even count makes this run about once a second.
                if (a.tickCount % 2 == 0) {
                    PlaybackEngine exoPlayer = a.player;
                    if (exoPlayer == null) {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                    long posMs = exoPlayer.getCurrentPosition();
                    // A negative position is reported as 0; both values are sent in seconds, so
                    // 1500 ms becomes 1.5.
                    if (posMs < 0) posMs = 0;

                    double totalSec = (double) a.getDuration() / 1000.0;
                    a.sendMessage(JsonUtil.mapOf(new ValuePair[]{
                            new ValuePair("type", "position"),
                            new ValuePair("positionSec", (double) posMs / 1000.0),
                            new ValuePair("durationSec", totalSec)
                    }));
                }

                // Every fourth tick, about every 2 s.
                if (a.tickCount % 4 == 0) {
                    long now = SystemClock.elapsedRealtime();
                    // Compute network speed, then send stats message
                    double speed;
                    BandwidthMeter eventBus = a.bandwidthMeter;
                    // Reading, smoothing and resetting the counters under the meter's monitor
                    // makes them one step for any other code that synchronizes on the same meter.
                    synchronized (eventBus) {
                        long elapsed = eventBus.elapsedMs;
                        // Samples shorter than 200 ms keep accumulating, and the previous estimate
                        // is reused.
                        if (elapsed >= 200) {
                            // Bits per millisecond equal kilobits per second: 50,000 bytes over
                            // 400 ms give 400,000 / 400 = 1000 kbps.
                            double currentSpeed = ((double) eventBus.bytes * 8.0) / (double) elapsed;
                            double rate = eventBus.estimateKbps;
                            // A non-positive estimate counts as none, so the sample is taken as
                            // is; otherwise old 2000 and new 1000 blend to 1200 + 400 = 1600.
                            eventBus.estimateKbps = rate <= 0 ? currentSpeed : (rate * 0.6) + (currentSpeed * 0.4);
                            eventBus.bytes = 0;
                            eventBus.elapsedMs = 0;
                        }
                        speed = eventBus.estimateKbps;
                    }
                    a.lastSpeed = speed;

                    PlaybackStatsTracker tracker = a.positionTracker;
                    // Time spent in the stall that is still going on, if any
                    Number stallStart = tracker.bufferingStartMs;
                    long waiting;
                    // With no stall start, or a start later than now, the ongoing wait counts as
                    // zero.
                    if (stallStart == null || (waiting = now - stallStart.longValue()) < 0L) {
                        waiting = 0L;
                    }
                    // waitMs adds the ongoing stall to the tracker's total, so the reported value
                    // grows while a stall lasts.
                    a.sendMessage(JsonUtil.mapOf(new ValuePair[]{
                            new ValuePair("type", "stats"),
                            new ValuePair("bitrateKbps", speed),
                            new ValuePair("bufferedSec", a.getBufferedAheadSeconds()),
                            new ValuePair("stallCount", tracker.rebufferCount),
                            new ValuePair("waitMs", tracker.totalWaitMs + waiting),
                            new ValuePair("networkBytes", ((AtomicLong) a.bandwidthMeter.byteCount).get())
                    }));
                    a.updateNetworkQuality();
                    NetworkQuality quality = a.networkQuality;
                    // A null quality skips the prompt logic but not the mirror check further down.
                    if (quality != null) {
                        // A panel other than the network one is open
                        boolean switchInProgress;
                        PlayerOverlay sheet = a.controls;
                        // An aside, or any sheet or overlay panel other than the network one,
                        // blocks the prompt; the network panel does not.
                        if (a.asideOpen) switchInProgress = true;
                        else if (sheet != null && sheet.panelState != PanelState.NONE && sheet.panelState != PanelState.NETWORK) switchInProgress = true;
                        else if (a.overlayState != PanelType.NONE && a.overlayState != PanelType.NETWORK) switchInProgress = true;
                        else switchInProgress = false;

                        boolean playerActive;
                        PlaybackEngine player = a.player;
                        if (player == null) {
                            Checks.throwUninitialized("player");
                            throw null;
                        }
                        // The prompt only counts a player that should play, is not in playback
                        // state 4, and has no lock, error, aside or blocking panel.
                        playerActive = player.getPlayWhenReady()
                                && !a.controlsLocked
                                && !a.errorShown
                                && !a.asideShown
                                && !switchInProgress
                                && a.player.getPlaybackState() != 4;

                        boolean networkPanelShown = false;
                        if (a.overlayState == PanelType.NETWORK) networkPanelShown = true;
                        else if (sheet != null && sheet.panelState == PanelState.NETWORK) networkPanelShown = true;

                        // A running hide timer suppresses the prompt the same way an open network
                        // panel does.
                        boolean topIconVisible = a.hideTimer != null && a.hideTimer.active;

                        QualityPromptState sideMenu = a.qualityPrompt;
                        int recentStalls = a.positionTracker.countStallsWithin(now, 300_000L);
                        PlaybackRequest req = a.args;
                        if (req == null) {
                            Checks.throwUninitialized("args");
                            throw null;
                        }
                        boolean isLive = req.isLive();
                        sideMenu.getClass();

                        // Live or inactive playback clears the POOR start, so the 20 s clock
                        // starts over afterwards.
                        if (isLive || !playerActive) {
                            sideMenu.poorSince = null;
                        } else {
                            if (quality == NetworkQuality.POOR) {
                                // The earliest POOR timestamp is kept while quality stays POOR;
                                // any other quality resets it.
                                Long worstSince = (Long) sideMenu.poorSince;
                                sideMenu.poorSince = (worstSince != null)
                                        ? Long.valueOf(worstSince)
                                        : Long.valueOf(now);
                            } else {
                                sideMenu.poorSince = null;
                            }
                            if (!networkPanelShown && !topIconVisible) {
                                Long lastPrompt = (Long) sideMenu.lastPromptAt;
                                // Prompts come at least 300,000 ms, or 5 min, apart.
                                if (lastPrompt == null || now - lastPrompt >= 300_000L) {
                                    Long worstSince = (Long) sideMenu.poorSince;
                                    // POOR since 100,000 with now at 121,000 gives 21,000 ≥
                                    // 20,000, so the prompt shows. The prompt also shows with two
                                    // stalls in the 300,000 ms window.
                                    if ((worstSince != null && now - worstSince >= 20_000L)
                                            || recentStalls >= 2) {
                                        // Clearing poorSince means the next prompt needs a fresh
                                        // 20 s of POOR or new stalls.
                                        sideMenu.lastPromptAt = now;
                                        sideMenu.poorSince = null;
                                        a.showQualityPrompt();
                                    }
                                }
                            }
                        }
                    }

                    PlaybackStatsTracker tracker2 = a.positionTracker;
                    PlaylistState mirror = a.mirrorState;
                    // This check runs on the same 2 s cadence, whether or not a quality was
                    // computed.
                    if (mirror.isAutoSwitchEnabled()) {
                        PlaybackRequest req = a.args;
                        if (req == null) {
                            Checks.throwUninitialized("args");
                            throw null;
                        }
                        // Only non-live playback with no error, aside, buffering flag or lock is
                        // considered.
                        if (!req.isLive() && !a.errorShown && !a.asideShown && !a.buffering
                                && !a.controlsLocked) {
                            PlaybackEngine player = a.player;
                            if (player == null) {
                                Checks.throwUninitialized("player");
                                throw null;
                            }
                            // The player must want to play and be in neither playback state 4 nor
                            // state 1.
                            boolean pastRecovery = player.getPlayWhenReady()
                                    && a.player.getPlaybackState() != 4
                                    && a.player.getPlaybackState() != 1;
                            if (pastRecovery) {
                                MirrorInfo switchTarget;
                                if (a.forceMirrorSwitch) {
                                    // A forced switch passes fixed figures, 3 stalls and 15,000 ms
                                    // of waiting, in place of the tracked values.
                                    switchTarget = mirror.pickNextMirror(3, 15_000L, now);
                                } else {
                                    // Otherwise the decision uses the stall count for a 180,000 ms
                                    // window and the length of any ongoing stall, clamped at 0.
                                    int stalls = tracker2.countStallsWithin(now, 180_000L);
                                    long waitMs = 0L;
                                    if (tracker2.bufferingStartMs != null) {
                                        waitMs = Math.max(0L, now - tracker2.bufferingStartMs.longValue());
                                    }
                                    switchTarget = mirror.pickNextMirror(stalls, waitMs, now);
                                }
                                // A null target means no switch; otherwise the old and new mirror
                                // names are logged and the switch is labeled auto.
                                if (switchTarget != null) {
                                    MirrorInfo current = mirror.currentMirror;
                                    Log.i("HHPLAYER", "" + (current != null ? current.name : null) + "" + switchTarget.name);
                                    a.switchMirror(switchTarget, "auto");
                                }
                            }
                        }
                    }
                }

                // The repost keeps mode 0 running every 500 ms; this branch never stops itself.
                a.mainHandler.postDelayed(this, 500L);
                break;
            }

            default: {
                PlayerActivity a = activity;
                WatchTimeCounter media = a.watchTime;
                PlaybackEngine player = a.player;
                // With no player, playback not playing, or the activity not started, the ticker is
                // stopped and not reposted.
                if (player == null || !player.isPlaying() || !a.isStarted) {
                    a.stopProgressTicker();
                    break;
                }
                long nowNs = SystemClock.elapsedRealtime();
                // tickStart is updated on every active tick, so while it is still 0 the tick only
                // records the time.
                long last = a.tickStart;
                a.tickStart = nowNs;
                if (last > 0 && nowNs > last) {
                    // Each gap is capped at 800 ms, so a tick arriving 5,000 ms after the last one
                    // adds only 800 ms.
                    long delta = Math.min(nowNs - last, 800L);
                    // Accumulate watched time; each full minute is added to the minute total
                    int gained;
                    if (delta <= 0L) {
                        gained = 0;
                    } else {
                        // Whole minutes move from the remainder into minutes: 59,700 + 500 =
                        // 60,200 gives 1 minute gained and 200 ms left over.
                        long total = media.remainderMs + delta;
                        gained = (int) (total / 60_000L);
                        media.remainderMs = total % 60_000L;
                        media.minutes += gained;
                    }
                    ProgressRingView ringView = a.progressRing;
                    if (ringView == null) {
                        Checks.throwUninitialized("tuLuyenView");
                        throw null;
                    }
                    // The ring shows the fraction of the current minute, such as 200 ms as about
                    // 0.0033, next to the minute total.
                    ringView.updateProgress(MathUtils.clamp(media.remainderMs / 60_000.0F, 0f, 1f), media.minutes);
                    if (gained > 0) {
                        ProgressRingView ringView2 = a.progressRing;
                        if (ringView2 == null) {
                            Checks.throwUninitialized("tuLuyenView");
                            throw null;
                        }
                        if (gained > 0) {
                            ringView2.flashText = Errors.concat("+", "", gained);
                            ValueAnimator valueAnimator = ringView2.flashAnimator;
                            // Any running flash is cancelled and its progress reset, so each gain
                            // restarts the 1200 ms animation from 0.
                            if (valueAnimator != null) valueAnimator.cancel();
                            ringView2.flashProgress = 0f;
                            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                            animator.setDuration(1200L);
                            animator.setInterpolator(new DecelerateInterpolator(1.2f));
                            animator.addUpdateListener(new PhaseUpdateListener(ringView2, 1));
                            animator.start();
                            ringView2.flashAnimator = animator;
                            ringView2.invalidate();
                        }
                    }
                }
                // The repost uses the activity's progressTicker field, not necessarily this
                // instance, 200 ms later.
                a.mainHandler.postDelayed(a.progressTicker, 200L);
                break;
            }
        }
    }
}
