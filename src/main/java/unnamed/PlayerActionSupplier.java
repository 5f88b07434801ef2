/*
 * Bundles the player screen's button and key actions into one Function0, selected by `caseIndex`.
 * `invoke` runs one action against the PlayerActivity and returns Unit, except case 5, which
 * returns the activity's renderer. Case 2 does the main work. It pauses playback for a buffering
 * boost, and for MKV streams whose buffer holds under 120 seconds it works out a byte window near
 * the playback position. It then restarts the cache preloader on that window and shows the boost
 * UI. Each `throwUninitialized` call throws, so the `throw null` after it is never reached.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.Map;

import kotlin.Unit;

import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerActionSupplier implements Function0 {
    /**
     * 0 to 15 select explicit cases. Any other value closes menus in the default branch.
     */
    public final int caseIndex;
    public final PlayerActivity activity;

    public PlayerActionSupplier(PlayerActivity playerActivity, int i) {
        this.caseIndex = i;
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                PlayerActivity playerActivity = this.activity;
                long now = SystemClock.elapsedRealtime();
                // `select` may return null, in which case no mirror switch happens.
                MirrorInfo mirrorInfo = playerActivity.mirrorState.select(now);
                if (mirrorInfo != null) {
                    playerActivity.switchMirror(mirrorInfo, "manual");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlayerActivity playerActivity = this.activity;
                playerActivity.dismissPanel();
                // Auto-play resumes at most once: the flag is cleared before playing. Nothing
                // resumes if the activity is finishing.
                if (playerActivity.autoPlayPending && !playerActivity.isFinishing()) {
                    playerActivity.autoPlayPending = false;
                    PlaybackEngine player = playerActivity.player;
                    if (player == null) {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                    player.setPlaying(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerActivity playerActivity = this.activity;
                PlaybackRequest args = playerActivity.args;
                if (args == null) {
                    Checks.throwUninitialized("args");
                    throw null;
                }
                // Offline playback, or a source without mirrors, skips the whole boost and returns
                // Unit with no state change.
                if (!args.isOffline() && playerActivity.hasMirrors) {
                    PlaybackEngine player = playerActivity.player;
                    if (player == null) {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                    // A playback state of 4 aborts before any UI or boost fields are touched.
                    if (player.getPlaybackState() == 4) {
                        return Unit.INSTANCE;
                    }
                    long now = SystemClock.elapsedRealtime();
                    playerActivity.qualityPrompt.markInteraction(now);
                    if (playerActivity.overlayState == PanelType.NETWORK) {
                        playerActivity.showPanel(PanelType.NONE);
                    }
                    PlayerOverlay playerOverlay = playerActivity.controls;
                    if ((playerOverlay != null ? playerOverlay.panelState : null) == PanelState.NETWORK) {
                        playerActivity.hidePanel();
                    }
                    // Boost bookkeeping is reset. Both timestamps become now and progress becomes
                    // -1. `boostActive` stays false unless a preload range is actually started
                    // below.
                    playerActivity.controlsLocked = true;
                    playerActivity.lastPositionMs = now;
                    playerActivity.boostProgressMs = -1L;
                    playerActivity.lastPositionChangeMs = now;
                    playerActivity.boostActive = false;
                    PlaybackEngine player2 = playerActivity.player;
                    if (player2 == null) {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                    player2.setPlaying(false);
                    // The same bitrate estimate drives both the buffer-length check and the
                    // file-size fallback.
                    double bitrateKbps = playerActivity.estimateBitrateKbps();
                    CachePreloader preloader = playerActivity.cachePreloader;
                    if (preloader != null) {
                        PlaybackRequest args2 = playerActivity.args;
                        if (args2 == null) {
                            Checks.throwUninitialized("args");
                            throw null;
                        }
                        if (args2.kind == StreamFormat.MKV) {
                            BufferProfile bufferProfile = playerActivity.bufferProfile;
                            if (bufferProfile == null) {
                                Checks.throwUninitialized("bufferProfile");
                                throw null;
                            }
                            int bufferBytes = bufferProfile.bufferBytes;
                            // Seconds of playback the buffer holds at the current bitrate.
                            Double bufferSeconds;
                            if (bitrateKbps <= 0.0) {
                                bufferSeconds = null;
                            } else {
                                // kbps × 125 is bytes per second. For example, a 16777216-byte
                                // buffer at 4000 kbps (500000 B/s) holds about 33.6 s.
                                bufferSeconds = bufferBytes / (bitrateKbps * 125.0);
                            }
                            // Unknown bitrate (null) or a buffer holding 120 s or more means no
                            // preloading. Only the UI part below runs.
                            if (bufferSeconds != null && bufferSeconds < 120.0) {
                                PlaybackEngine player3 = playerActivity.player;
                                if (player3 == null) {
                                    Checks.throwUninitialized("player");
                                    throw null;
                                }
                                long position = player3.getCurrentPosition();
                                // A negative player position is treated as 0.
                                long anchorMs = position < 0L ? 0L : position;
                                long safeDurationMs = playerActivity.mediaDurationMs();
                                long sizeBytes = playerActivity.bitrateEstimate;
                                CacheConfig cacheConfig = CacheConfig.INSTANCE;
                                long cacheBytes = CacheConfig.maxBytes;
                                long downloadedBytes = playerActivity.durationMs;
                                Long downloaded = downloadedBytes;
                                // A negative value is treated as unknown. Start-byte estimation
                                // then falls back to proportional placement.
                                if (downloadedBytes < 0L) {
                                    downloaded = null;
                                }
                                PlaybackEngine player4 = playerActivity.player;
                                if (player4 == null) {
                                    Checks.throwUninitialized("player");
                                    throw null;
                                }
                                long bufferedMs = player4.bufferedPosition();
                                ByteRange range;
                                // Picks the byte window to cache ahead of the playback position.
                                if (safeDurationMs > 0L && cacheBytes > 0L) {
                                    if (sizeBytes <= 0L) {
                                        if (bitrateKbps > 0.0) {
                                            // Fallback size from bitrate: 4000 kbps × 125 × 600000
                                            // ms / 1000 = 300000000 bytes for a 10-minute file.
                                            sizeBytes = (long) (bitrateKbps * 125.0 * safeDurationMs / 1000.0);
                                        } else {
                                            sizeBytes = 0L;
                                        }
                                    }
                                    if (sizeBytes > 0L) {
                                        double size = sizeBytes;
                                        double duration = safeDurationMs;
                                        double bytesPerSecond = size * 1000.0 / duration;
                                        long positionMs = MathUtils.clamp(anchorMs, 0L, safeDurationMs);
                                        long startByte;
                                        if (downloaded != null) {
                                            long downloadedValue = downloaded;
                                            // When the downloaded count is in [0, size] and the
                                            // buffered position is not behind playback, the start
                                            // is the downloaded count minus the bytes for the
                                            // already-buffered lead. For example, 50000000 − 30 s
                                            // × 500000 = 35000000. The result is clamped at 0.
                                            if (0L <= downloadedValue && downloadedValue <= sizeBytes && bufferedMs >= positionMs) {
                                                startByte = (long) (downloaded.longValue() - (bufferedMs - positionMs) / 1000.0 * bytesPerSecond);
                                                if (startByte < 0L) {
                                                    startByte = 0L;
                                                }
                                            } else {
                                                // Proportional placement: position 300000 of 600000
                                                // ms in a 300000000-byte file gives byte 150000000.
                                                startByte = (long) (positionMs / duration * size);
                                            }
                                        } else {
                                            startByte = (long) (positionMs / duration * size);
                                        }
                                        // Starts 4 MiB (4194304 bytes) before the estimate, never
                                        // below 0. For example, 150000000 becomes 145805696.
                                        long start = Math.max(0L, startByte - 4194304L);
                                        // Length is the smallest of: 120 s of data plus 8 MiB, 80%
                                        // of the cache limit, and the bytes left after `start`. At
                                        // 500000 B/s that is 68388608 bytes, against 154194304
                                        // remaining, so 68388608.
                                        long length = Math.min((long) (120.0 * bytesPerSecond) + 8388608L,
                                                Math.min((long) (cacheBytes * 0.8), sizeBytes - start));
                                        // A start at or past the end of the file gives no positive
                                        // length, so nothing is cached.
                                        if (length > 0L) {
                                            range = new ByteRange(start, length);
                                        } else {
                                            range = null;
                                        }
                                    } else {
                                        range = null;
                                    }
                                } else {
                                    range = null;
                                }
                                if (range != null) {
                                    // `boostActive` becomes true only here, so the boost note
                                    // below is shown only when a preload was really started.
                                    playerActivity.boostActive = true;
                                    // Megabytes are whole MiB by integer division, so 68388608
                                    // bytes logs as 65.
                                    Log.i("HHPLAYER", "đệm ra bộ nhớ máy: từ byte " + range.start + ", " + (range.length / 1048576L) + " MB");
                                    String url = playerActivity.mediaUrl;
                                    IndexedAction onDone = new IndexedAction(7, playerActivity);
                                    url.getClass();
                                    // Any earlier preload is cancelled, and its counter reset,
                                    // before the new one is marked running and submitted.
                                    preloader.cancel();
                                    preloader.bytesCached = 0L;
                                    preloader.running = true;
                                    Map map = Collections.EMPTY_MAP;
                                    Uri uri = Uri.parse(url);
                                    long rangeStart = range.start;
                                    long rangeLength = range.length;
                                    Checks.checkNotNull("The uri must be set.", uri);
                                    StreamSpec dataSpec = new StreamSpec(uri, 0L, 1, null, map, rangeStart, rangeLength, null, 0);
                                    MediaCache cache = preloader.cache;
                                    StreamSourceFactory sourceFactory = preloader.sourceFactory;
                                    sourceFactory.getClass();
                                    KeyFactory keyFactory = CacheConfig.keyFactory;
                                    StreamSource upstream = sourceFactory.create();
                                    // A cache sink is created only when the factory yields an
                                    // upstream source.
                                    CacheSink sink = upstream == null ? null : new CacheSink(cache);
                                    FileSource fileSource = new FileSource(false);
                                    CachedSource cachedSource = new CachedSource(cache, upstream, fileSource, sink, keyFactory, 1);
                                    IndexedListener progressListener = new IndexedListener(13, preloader);
                                    // The filler is stored on the preloader before submission, and
                                    // the returned future is kept in `task`. `onDone` goes with
                                    // the job.
                                    CacheFiller writer = preloader.writer = new CacheFiller(cachedSource, dataSpec, progressListener);
                                    preloader.task = preloader.executor.submit(new IndexedJob(writer, preloader, onDone, 7));
                                }
                            }
                        }
                    }
                    View view = playerActivity.boostNote;
                    if (view == null) {
                        Checks.throwUninitialized("boostNote");
                        throw null;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    view.setVisibility(playerActivity.boostActive ? 0 : 8);
                    View view2 = playerActivity.boostBox;
                    if (view2 == null) {
                        Checks.throwUninitialized("boostBox");
                        throw null;
                    }
                    // The boost box is always shown and the controls hidden on this path, whether
                    // or not a preload started.
                    view2.setVisibility(0);
                    playerActivity.setControlsVisible(false);
                    View view3 = playerActivity.boostButton;
                    if (view3 == null) {
                        Checks.throwUninitialized("boostButton");
                        throw null;
                    }
                    // Focus moves to the boost button after the controls are hidden.
                    view3.requestFocus();
                    playerActivity.updateBoostText();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerActivity playerActivity = this.activity;
                long now = SystemClock.elapsedRealtime();
                // Same panel-dismissal prelude as case 2: record the interaction, then close any
                // network panel in either the overlay state or the controls before opening the
                // tool.
                playerActivity.qualityPrompt.markInteraction(now);
                if (playerActivity.overlayState == PanelType.NETWORK) {
                    playerActivity.showPanel(PanelType.NONE);
                }
                PlayerOverlay playerOverlay = playerActivity.controls;
                if ((playerOverlay != null ? playerOverlay.panelState : null) == PanelState.NETWORK) {
                    playerActivity.hidePanel();
                }
                playerActivity.openTool("download");
                return Unit.INSTANCE;
            }
            case 4: {
                PlayerActivity playerActivity = this.activity;
                long now = SystemClock.elapsedRealtime();
                playerActivity.qualityPrompt.markInteraction(now);
                if (playerActivity.overlayState == PanelType.NETWORK) {
                    playerActivity.showPanel(PanelType.NONE);
                }
                PlayerOverlay playerOverlay = playerActivity.controls;
                if ((playerOverlay != null ? playerOverlay.panelState : null) == PanelState.NETWORK) {
                    playerActivity.hidePanel();
                }
                playerActivity.openTool("speedTest");
                return Unit.INSTANCE;
            }
            case 5:
                // Returns the renderer object itself rather than Unit.
                return this.activity.renderer;
            case 6:
                this.activity.toggleControls();
                return Unit.INSTANCE;
            case 7:
                // Seeks forward by 10000 ms. Case 13 seeks back by the same amount.
                this.activity.seekBy(10000L);
                return Unit.INSTANCE;
            case 8: {
                PlayerActivity playerActivity = this.activity;
                // The player is released before the activity finishes.
                playerActivity.releasePlayer();
                playerActivity.finish();
                return Unit.INSTANCE;
            }
            case 9: {
                ControlsHider controlsHider = this.activity.hideTimer;
                // With no hide timer set, nothing happens.
                if (controlsHider != null) {
                    controlsHider.hide();
                }
                return Unit.INSTANCE;
            }
            case 10:
                this.activity.showPanel(PanelType.TRACKS);
                return Unit.INSTANCE;
            case 11:
                this.activity.openTrackMenu(TrackType.SUBTITLE);
                return Unit.INSTANCE;
            case 12:
                this.activity.openTrackMenu(TrackType.QUALITY);
                return Unit.INSTANCE;
            case 13:
                this.activity.seekBy(-10000L);
                return Unit.INSTANCE;
            case 14: {
                PlayerActivity playerActivity = this.activity;
                // The style is reset to the default first, so applying it shows the default style.
                playerActivity.subtitleStyle = SubtitleStyle.DEFAULT;
                playerActivity.applySubtitleStyle();
                return Unit.INSTANCE;
            }
            case 15:
                this.activity.hidePanel();
                return Unit.INSTANCE;
            default:
                this.activity.closeMenus();
                return Unit.INSTANCE;
        }
    }
}
