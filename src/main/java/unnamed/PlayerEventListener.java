/*
 * Turns player callbacks into UI updates, statistics and outgoing messages for one PlayerActivity,
 * whose fields hold all the state; the listener keeps only the reference to it. Track changes
 * classify the selected video format's dynamic range and DV profile into activity.hdrInfo and
 * report once when no video track in the group is supported. Playback state changes feed the
 * rebuffer counters in positionTracker, and on ended offer the next episode. Errors go first to
 * the activity's source recovery, then become a code and user message and are retried once, moved
 * to another source, treated as an expired link, or shown.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

/**
 * Every callback reads and writes fields of the held activity and touches its views, so callbacks
 * are expected on the activity's main thread.
 */
public final class PlayerEventListener implements PlayerListener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity activity) { this.activity = activity; }

    /**
     * Any cue callback cancels the pending loading timer, if one is set; the cues themselves are
     * not read.
     */
    @Override public final void onCues(CueGroup cues) {
        if (activity.loadingTimer != null) activity.loadingTimer.cancel();
    }

    @Override public final void onIsPlayingChanged(boolean isPlaying) {
        PlayerActivity.syncPlayState(activity);
        activity.reportState();
        activity.updatePlayingView();
        // A playing player schedules the controls to auto-hide; a paused one removes the pending
        // hide runnable so the controls stay up.
        if (isPlaying) activity.scheduleControlsHide(); else activity.mainHandler.removeCallbacks(activity.hideControlsRunnable);
    }

    @Override
    public final void onTracksChanged(Tracks tracksInfo) {
        // Track selection is handed to the activity first, before the video format is examined.
        activity.selectTracks(tracksInfo);
        TracksGroupList groups = tracksInfo.groups;
        TracksGroup videoGroup = null;
        // Track type 2 is video.
        for (Object gi : groups) {
            // The first group of type 2 wins; any later video groups are ignored.
            if (((TracksGroup) gi).mediaTrackGroup.type == 2) { videoGroup = (TracksGroup) gi; break; }
        }
        // A missing or empty video group skips the HDR and support checks, but the panel refreshes
        // at the end still run.
        if (videoGroup != null && videoGroup.length != 0) {
            // First selected track of the group, else track 0.
            Integer firstIndex = null;
            for (int idx : Ranges.until(0, videoGroup.length)) {
                if (videoGroup.selected[idx]) {
                    firstIndex = idx;
                    break;
                }
            }
            // Example: selected = [false, true, false] gives index 1; all false gives 0, so the
            // first track's format is used even when none is selected.
            PlayerFormat selectedFormat = videoGroup.getTrackFormat(firstIndex != null ? firstIndex : 0);
            String sampleMime = selectedFormat.sampleMimeType;

            String codec = selectedFormat.codecs;
            ColorInfo colorInfo = selectedFormat.colorInfo;

            // -1 when the format has no colorInfo; the classification below treats it as unknown.
            int colorTransfer = colorInfo != null ? colorInfo.colorTransfer : -1;
            Integer dvProfile = null;
            boolean isDvMime = Intrinsics.areEqual(sampleMime, "video/dolby-vision");
            boolean hasDvCodec = codec != null && StringsKt.startsWith(codec, "dv", false);
            // The profile is parsed when either the MIME is dolby-vision or the codec string
            // begins with "dv", so a non-DV MIME can still yield a profile here.
            if (isDvMime || hasDvCodec) {
                if (codec != null) {
                    // The codecs string can list several comma-separated entries; each is trimmed
                    // and the first beginning with "dv" is used.
                    List<String> codecParts = StringsKt.split(codec, new char[]{','}, 0, 6);
                    List<String> cleanParts = new ArrayList<>(CollectionUtils.sizeOrDefault(codecParts));

                    for (String part : codecParts) {
                        cleanParts.add(StringsKt.trim(part).toString());
                    }

                    String dvTag = null;
                    for (String tag : cleanParts) {
                        if (StringsKt.startsWith(tag, "dv", false)) {
                            dvTag = tag;
                            break;
                        }
                    }

                    if (dvTag != null) {
                        // The Dolby Vision profile is the second dot-separated field of the codec tag.
                        List<String> dvSplit = StringsKt.split(dvTag, new char[]{'.'}, 0, 6);
                        // Example: "avc1.640028, dvh1.08.06" picks "dvh1.08.06", splits to
                        // ["dvh1", "08", "06"] and gives profile 8. A non-numeric second field
                        // leaves the profile null.
                        if (dvSplit.size() >= 2) dvProfile = StringsKt.toIntOrNull(dvSplit.get(1));
                    }
                }
            }

            // Color transfer 6 is PQ (HDR10), 7 is HLG; -1 and 0 mean unknown.
            HdrState hdrState;
            // A non-DV MIME is classified from the transfer alone and passes a null profile, even
            // when the codec carried a dv tag.
            if (!Intrinsics.areEqual(sampleMime, "video/dolby-vision")) {
                VideoDynamicRange videoDynamicRange = VideoDynamicRange.SDR;
                // Known transfers other than 6 and 7 still give SDR.
                if (colorTransfer != -1 && colorTransfer != 0) {
                    if (colorTransfer == 7) {
                        videoDynamicRange = VideoDynamicRange.HLG;
                    } else if (colorTransfer == 6) {
                        videoDynamicRange = VideoDynamicRange.HDR10;
                    }
                }

                hdrState = new HdrState(videoDynamicRange, null, 14);
            } else if (activity.dolbyVisionDisplay) {
                hdrState = new HdrState(VideoDynamicRange.DOLBY_VISION, dvProfile, 12);
            } else if (dvProfile != null && dvProfile == 4 || dvProfile != null && dvProfile == 8 || dvProfile != null && dvProfile == 10) {
                VideoDynamicRange videoDynamicRange = VideoDynamicRange.HDR10;
                if (colorTransfer != -1 && colorTransfer != 0 && colorTransfer != 6) {
                    videoDynamicRange = colorTransfer == 7 ? VideoDynamicRange.HLG : VideoDynamicRange.SDR;
                }

                hdrState = new HdrState(videoDynamicRange, dvProfile, 8);
            } else if (dvProfile != null && dvProfile == 9) {
                // Profile 9 is reported as SDR regardless of transfer.
                hdrState = new HdrState(VideoDynamicRange.SDR, dvProfile, 8);
            } else {
                // Any other profile, including null, stays DOLBY_VISION through the four-argument
                // constructor.
                hdrState = new HdrState(VideoDynamicRange.DOLBY_VISION, dvProfile, false, false);
            }

            // hdrInfo is replaced and logged only when the new state differs by equals, so
            // repeated track callbacks with the same result log nothing.
            if (!hdrState.equals(activity.hdrInfo)) {
                activity.hdrInfo = hdrState;
                Log.i("HHPLAYER", "hình: " + sampleMime + " " + codec + " → " + hdrState);
            }

            // The display mode follows the selected format on every tracks change, whether or not
            // hdrInfo changed.
            activity.matchDisplayModeToFrameRate(selectedFormat);
            boolean anySupported = false;

            // Support is checked over every track in the group, not just the selected one; one
            // supported track is enough.
            for (int i : Ranges.until(0, videoGroup.length)) {
                if (videoGroup.isTrackSupported(i, true)) {
                    anySupported = true;
                    break;
                }
            }

            // isSwitchPending makes the unsupported report fire once until the flag is cleared
            // elsewhere. Example: profile 5 gives code "DV_PROFILE_5_UNSUPPORTED".
            if (!anySupported && !activity.isSwitchPending) {
                activity.isSwitchPending = true;
                String errCode;
                if (hdrState.dvProfile != null) {
                    errCode = "DV_PROFILE_" + hdrState.dvProfile + "_UNSUPPORTED";
                } else {
                    errCode = "VIDEO_UNSUPPORTED";
                }

                String msg = activity.getString(R.string.player_video_unsupported);
                activity.showError(msg, errCode);
                // The outgoing error message always carries linkExpired false here.
                ValuePair[] pairs = new ValuePair[]{new ValuePair("type", "error"), new ValuePair("code", errCode), new ValuePair("message", msg), new ValuePair("linkExpired", false)};
                activity.sendMessage(MapsKt.mapOf(pairs));
            }
        }

        // These refreshes run on every tracks change, including ones with no video group.
        activity.updateMetaText();
        activity.refreshSourceInfo();
        if (activity.overlayState == PanelType.TRACKS) activity.populateSidePanel();
        PlayerOverlay panel = activity.controls;
        // A null controls panel compares as null, so the audio list is refreshed only when a panel
        // exists and shows AUDIO.
        if ((panel != null ? panel.panelState : null) == PanelState.AUDIO) {
            activity.refreshAudioTracks();
        }
        if (activity.asideOpen) {
            SubtitleSettingsPanel subPanel = activity.asidePanel;
            if (subPanel != null) {
                // The subtitle state is rebuilt before render so the panel draws the new track
                // list.
                subPanel.state = activity.buildSubtitleInfo();
                subPanel.render();
            }
        }
    }

    @Override public final void onPlaybackStateChanged(int state) {
        PlaybackStatsTracker tracker = activity.positionTracker;
        // The same timestamp is used for rebuffer counting and tracker updates in this call.
        long now = SystemClock.elapsedRealtime();
        // 2: buffering, 3: ready, 4: ended.
        if (state == 2) {
            // Count a rebuffer unless it follows a recent seek.
            LongArrayDeque rebufferTimes = tracker.rebufferTimes;
            // A set bufferingStartMs marks an open buffering episode, so further buffering
            // callbacks while it is set are not counted again.
            if (tracker.bufferingStartMs == null) {
                tracker.bufferingStartMs = now;
                Long lastSeek = tracker.lastPositionChangeMs;
                // Example: a seek at 10,000 ms then buffering at 11,200 gives 1,200 ≤ 1,500 and is
                // not counted; buffering at 11,600 is.
                boolean afterSeek = lastSeek != null && now - lastSeek <= 1500L;
                // Buffering before playbackStarted is never counted as a rebuffer.
                if (tracker.playbackStarted && !afterSeek) {
                    tracker.rebufferCount++;
                    tracker.lastRebufferMs = now;
                    rebufferTimes.addLast(now);
                    // Only the newest 32 rebuffer times are kept; older ones drop from the front.
                    while (rebufferTimes.size > 32) {
                        rebufferTimes.removeFirst();
                    }
                }
            }
        } else if (state == 3) {
            // Ready updates the tracker with true; idle, ended and any other state pass false.
            tracker.update(now, true);
            // The network chip is shown and its quality updated only on the first ready state,
            // guarded by hasMirrors.
            if (!activity.hasMirrors) { activity.hasMirrors = true; activity.netChip.setVisibility(View.VISIBLE); activity.updateNetworkQuality(); }
        } else {
            tracker.update(now, false);
        }
        // On ended, overlays are cleared and controls refreshed before the loading state and
        // report updates below.
        if (state == 4) { activity.clearOverlays(); activity.refreshControls(true); }
        activity.updateLoadingState();
        activity.reportState();
        if (state == 4) {
            PlaybackRequest request = activity.args;
            String urlEnded = request.url;
            boolean asideShown = activity.asideShown;
            // For a series with a URL and no aside shown, the next episode is offered; otherwise
            // focus moves to a visible next button when no panel is open.
            if (request.isSeries && urlEnded != null && !asideShown) activity.showNextEpisode(true);
            else if (urlEnded != null && !asideShown && activity.controls != null) {
                PlayerOverlay panel = activity.controls;
                if (panel.nextButton.getVisibility() == View.VISIBLE && panel.panelState == PanelState.NONE) panel.nextButton.requestFocus();
            }
        }
        // These two updates run for every state, not only ended.
        activity.updateNextButton();
        activity.updatePlayingView();
    }

    /**
     * Marks the first frame, cancels the loading timer and syncs the position in one step.
     */
    @Override public final void onRenderedFirstFrame() { activity.firstFrameRendered = true; if (activity.loadingTimer != null) activity.loadingTimer.cancel(); PlayerActivity.syncPosition(activity); }

    @Override public final void onPositionDiscontinuity(int reason, PositionInfo old, PositionInfo newPos) {
        // Reason 1 is a seek.
        if (reason == 1) activity.positionTracker.lastPositionChangeMs = SystemClock.elapsedRealtime();
        PlayerActivity.syncPosition(activity);
    }

    @Override public final void onPlayWhenReadyChanged(int reason, boolean playWhenReady) {
        PlayerActivity.syncPlayState(activity);
        activity.reportState();
        // Play or pause from any source turns the picture-in-picture play button over.
        if (activity.inPictureInPicture) PlayerActivity.updatePipActions(activity);
    }

    @Override
    public final void onPlayerError(PlayerException error) {
        // The same switchTask instance is later removed and reposted, so at most one delayed
        // switch is queued.
        Runnable switchTask = activity.switchTask;
        Handler handler = activity.mainHandler;

        HttpDataSourceException sourceError = PlayerActivity.findSourceError(activity, error);
        // When source recovery accepts the failing URI, nothing else runs: no log, no message and
        // no state report.
        if (sourceError != null && PlayerActivity.tryRecoverSource(activity, sourceError.dataSpec.uri.toString())) return;

        int errorCode = error.errorCode;
        String code;
        // Example: 2001 maps to "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", later trimmed to
        // "IO_NETWORK_CONNECTION_FAILED". Unlisted codes from 1,000,000 up become "custom error
        // code", the rest "invalid error code", and the prefix removal leaves those unchanged.
        switch (errorCode) {
            case -110: code = "ERROR_CODE_CONTENT_ALREADY_PLAYING"; break;
            case -109: code = "ERROR_CODE_END_OF_PLAYLIST"; break;
            case -108: code = "ERROR_CODE_SETUP_REQUIRED"; break;
            case -107: code = "ERROR_CODE_SKIP_LIMIT_REACHED"; break;
            case -106: code = "ERROR_CODE_NOT_AVAILABLE_IN_REGION"; break;
            case -105: code = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"; break;
            case -104: code = "ERROR_CODE_CONCURRENT_STREAM_LIMIT"; break;
            case -103: code = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"; break;
            case -102: code = "ERROR_CODE_AUTHENTICATION_EXPIRED"; break;
            case -100: code = "ERROR_CODE_DISCONNECTED"; break;
            case -6: code = "ERROR_CODE_NOT_SUPPORTED"; break;
            case -4: code = "ERROR_CODE_PERMISSION_DENIED"; break;
            case -3: code = "ERROR_CODE_BAD_VALUE"; break;
            case -2: code = "ERROR_CODE_INVALID_STATE"; break;
            case 1000: code = "ERROR_CODE_UNSPECIFIED"; break;
            case 1001: code = "ERROR_CODE_REMOTE_ERROR"; break;
            case 1002: code = "ERROR_CODE_BEHIND_LIVE_WINDOW"; break;
            case 1003: code = "ERROR_CODE_TIMEOUT"; break;
            case 1004: code = "ERROR_CODE_FAILED_RUNTIME_CHECK"; break;
            case 2000: code = "ERROR_CODE_IO_UNSPECIFIED"; break;
            case 2001: code = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"; break;
            case 2002: code = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"; break;
            case 2003: code = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"; break;
            case 2004: code = "ERROR_CODE_IO_BAD_HTTP_STATUS"; break;
            case 2005: code = "ERROR_CODE_IO_FILE_NOT_FOUND"; break;
            case 2006: code = "ERROR_CODE_IO_NO_PERMISSION"; break;
            case 2007: code = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"; break;
            case 2008: code = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"; break;
            case 3001: code = "ERROR_CODE_PARSING_CONTAINER_MALFORMED"; break;
            case 3002: code = "ERROR_CODE_PARSING_MANIFEST_MALFORMED"; break;
            case 3003: code = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"; break;
            case 3004: code = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"; break;
            case 4001: code = "ERROR_CODE_DECODER_INIT_FAILED"; break;
            case 4002: code = "ERROR_CODE_DECODER_QUERY_FAILED"; break;
            case 4003: code = "ERROR_CODE_DECODING_FAILED"; break;
            case 4004: code = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"; break;
            case 4005: code = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"; break;
            case 4006: code = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"; break;
            case 5001: code = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"; break;
            case 5002: code = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"; break;
            case 5003: code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"; break;
            case 5004: code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"; break;
            case 6000: code = "ERROR_CODE_DRM_UNSPECIFIED"; break;
            case 6001: code = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"; break;
            case 6002: code = "ERROR_CODE_DRM_PROVISIONING_FAILED"; break;
            case 6003: code = "ERROR_CODE_DRM_CONTENT_ERROR"; break;
            case 6004: code = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"; break;
            case 6005: code = "ERROR_CODE_DRM_DISALLOWED_OPERATION"; break;
            case 6006: code = "ERROR_CODE_DRM_SYSTEM_ERROR"; break;
            case 6007: code = "ERROR_CODE_DRM_DEVICE_REVOKED"; break;
            case 6008: code = "ERROR_CODE_DRM_LICENSE_EXPIRED"; break;
            case 7000: code = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"; break;
            case 7001: code = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"; break;
            default:
                code = errorCode >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }

        // Look for an HTTP response status in the first levels of the cause chain.
        Integer httpStatus = null;
        Throwable cause = error;

        int depth = 0;
        // Depth 0 is the error itself. At most 10 levels are inspected, and the first InvalidResponseCodeException found
        // supplies the status.
        while (cause != null && depth < 10) {
            if (cause instanceof InvalidResponseCodeException) {
                httpStatus = ((InvalidResponseCodeException) cause).responseCode;
                break;
            }
            // A cause chain that loops or is longer than ten levels ends the search with no
            // status.
            cause = cause.getCause();
            depth++;
        }

        PlayerException playbackEx = error instanceof PlayerException ? error : null;
        FailedTrackInfo failedInfo = null;
        PlayerFormat failedFormat;
        // Type 1 is a renderer error, which carries the failing format.
        if (playbackEx != null && playbackEx.type == 1 && (failedFormat = playbackEx.rendererFormat) != null) {
            String mime = failedFormat.sampleMimeType;
            int w = failedFormat.width;
            int h = failedFormat.height;
            ColorInfo ci = failedFormat.colorInfo;
            // -1 marks a missing colorInfo; in the track label it fails the bitDepth > 8 test and
            // matches neither transfer 6 nor 7.
            int bitDepth = ci != null ? ci.bitDepth : -1;
            int colorTransfer = ci != null ? ci.colorTransfer : -1;
            failedInfo = new FailedTrackInfo(w, h, bitDepth, colorTransfer, mime);
        }

        ErrorInfo info;
        // A found HTTP status takes precedence over the error-code mapping. Example: 404 gives
        // "HTTP_404" and is not expired; 403 and 410 set the expired flag.
        if (httpStatus != null) {
            boolean expired = httpStatus == 403 || httpStatus == 410;
            String httpCode = "HTTP_" + httpStatus;
            String message = expired
                    ? "Link phát đã hết hạn, đang lấy lại link."
                    : "Máy chủ phim báo lỗi (HTTP " + httpStatus + ").";
            info = new ErrorInfo(httpCode, message, expired, false, false);
        } else {
            String reason = StringsKt.removePrefix(code, "ERROR_CODE_");
            String userMessage;
            // The user message is chosen by error-code group; the reason code stays the mapped
            // name either way.
            if (errorCode == 2001 || errorCode == 2002) {
                userMessage = "Mất kết nối tới máy chủ phim. Kiểm tra mạng rồi thử lại.";
            } else if (errorCode == 1002 || errorCode == 1003) {
                userMessage = "Trình phát không phản hồi. Thử lại nhé.";
            } else if (errorCode == 4005 || errorCode == 4001 || errorCode == 4003 || errorCode == 4004 || errorCode == 4002) {
                String trackLabel = null;
                if (failedInfo != null) {
                    String mimeCode = failedInfo.mime;
                    if (mimeCode != null) {
                        if (StringsKt.startsWith(mimeCode, "audio/", false)) {
                            String name;
                            switch (mimeCode) {
                                case "audio/eac3": name = "Dolby Digital Plus (E-AC-3)"; break;
                                case "audio/eac3-joc": name = "Dolby Atmos (E-AC-3 JOC)"; break;
                                case "audio/ac3": name = "Dolby Digital (AC-3)"; break;
                                case "audio/true-hd": name = "Dolby TrueHD"; break;
                                case "audio/mp4a-latm": name = "AAC"; break;
                                case "audio/vnd.dts": name = "DTS"; break;
                                case "audio/vnd.dts.hd": case "audio/vnd.dts.hd;profile=lbr": name = "DTS-HD"; break;
                                case "audio/vnd.dts.uhd;profile=p2": name = "DTS:X"; break;
                                default:
                                    // Unlisted audio MIME types are shown uppercased without the
                                    // prefix, e.g. "audio/opus" gives "OPUS".
                                    name = StringsKt.removePrefix(mimeCode, "audio/").toUpperCase(Locale.ROOT);
                                    break;
                            }
                            trackLabel = "âm thanh " + name;
                        } else if (StringsKt.startsWith(mimeCode, "video/", false)) {
                            List<CharSequence> parts = new ArrayList<>();
                            boolean isDolbyVision = mimeCode.equals("video/dolby-vision");
                            if (isDolbyVision) parts.add("Dolby Vision");
                            int resW, resH;
                            resH = failedInfo.height;
                            resW = failedInfo.width;
                            String res = null;
                            // Example: 3840×1600 gives 4K through the width test; 1920×800 gives
                            // 720p from its height; a height of 480 gives "480p"; a height of 0 or
                            // less adds nothing.
                            if (resH >= 2000 || resW >= 3400) {
                                res = "4K";
                            } else if (resH >= 1400) {
                                res = "1440p";
                            } else if (resH >= 1000) {
                                res = "1080p";
                            } else if (resH >= 700) {
                                res = "720p";
                            } else if (resH > 0) {
                                res = resH + "p";
                            }
                            if (res != null) parts.add(res);
                            String codecName = null;
                            // Codec names are added only for non-DV MIME types, and an unlisted
                            // MIME adds none.
                            if (!isDolbyVision) {
                                switch (mimeCode) {
                                    case "video/avc": codecName = "H.264"; break;
                                    case "video/hevc": codecName = "HEVC"; break;
                                    case "video/av01": codecName = "AV1"; break;
                                    case "video/x-vnd.on2.vp9": codecName = "VP9"; break;
                                    case "video/mp4v-es": codecName = "MPEG-4"; break;
                                }
                            }
                            if (codecName != null && !isDolbyVision) parts.add(codecName);
                            int bitDepth = failedInfo.bitDepth;
                            // Example: a bit depth of 10 adds "10 bit"; 8 and -1 add nothing.
                            if (bitDepth > 8) parts.add(bitDepth + " bit");
                            if (!isDolbyVision) {
                                int transfer = failedInfo.colorTransfer;
                                if (transfer == 6) parts.add("HDR10");
                                else if (transfer == 7) parts.add("HLG");
                            }
                            // Example: video/hevc at 3840×2160, 10 bit, transfer 6 gives "video 4K
                            // HEVC 10 bit HDR10".
                            if (parts.isEmpty()) trackLabel = "video";
                            else trackLabel = "video " + CollectionsKt.joinToString(parts, " ", null, null, null, 62);
                        }
                    }
                }
                // Without a label (no renderer format, a null MIME, or one neither audio nor
                // video) the generic decode message is used.
                if (trackLabel != null) userMessage = "Máy không giải mã được " + trackLabel + ".";
                else userMessage = "Máy không giải mã được tập này.";
            } else if (errorCode == 5001 || errorCode == 5002) {
                userMessage = "Không phát được âm thanh trên máy này.";
            } else if (errorCode >= 3001 && errorCode <= 3004) {
                userMessage = "File phim bị lỗi hoặc máy không đọc được.";
            } else if (errorCode == 2005 || errorCode == 2004) {
                userMessage = "Không tìm thấy file phim trên máy chủ.";
            } else {
                userMessage = "Không phát được tập này.";
            }

            // Only 4001 asks for a single delayed retry; retryability comes from membership in
            // ErrorCodes.retryableCodes.
            boolean retryOnce = errorCode == 4001;

            Set<Integer> retryCodes = ErrorCodes.retryableCodes;
            boolean isRetryable = retryCodes.contains(errorCode);
            info = new ErrorInfo(reason, userMessage, false, retryOnce, isRetryable);
        }

        // Logged before any retry decision, so a retried error still appears in the log.
        Log.w("HHPLAYER", "lỗi phát " + info.code, error);
        // Only one delayed retry is allowed while errorRetried is unset. Once it is set, later errors
        // take the full handling below.
        if (info.retryOnce && !activity.errorRetried) {
            activity.errorRetried = true;
            // The retry posts PlayerTask after 800 ms and returns early, so no message or state
            // report is sent for this error.
            handler.postDelayed(new PlayerTask(activity, 10), 800L);
            return;
        }
        // The tracker is updated as not ready before any of the handling below.
        activity.positionTracker.update(SystemClock.elapsedRealtime(), false);
        String finalMsg = info.message;
        boolean canRetryDecoder = info.decoderError;
        boolean isLinkExpired = info.linkExpired;

        // A decoder failure switches to another source while attempts and sources remain.
        boolean switchedSource = false;
        // Switching needs remaining attempts and more than one variant; each switch uses one
        // attempt and stores the error in switchError.
        if (canRetryDecoder && !isLinkExpired && activity.switchAttempts > 0) {
            PlaybackRequest argsRequest = activity.args;
            if (argsRequest.variants.size() > 1) {
                --activity.switchAttempts;
                activity.switchError = info;
                activity.showLoading(activity.getString(R.string.player_switching_source));
                handler.removeCallbacks(switchTask);
                // Any earlier queued switch is removed first, and the new one runs after 9,000 ms
                // while the switching loader shows.
                handler.postDelayed(switchTask, 9000L);
                switchedSource = true;
            }
        }
        if (!switchedSource) {
            // An expired link sets refreshingLink and shows a loader instead of the error screen.
            if (isLinkExpired) {
                activity.refreshingLink = true;
                activity.showLoading(activity.getString(R.string.player_refreshing_link));
            } else {
                activity.showError(finalMsg, info.code);
            }
        }

        // The error message and state report are sent on every path that reaches here, including
        // source switches and expired links.
        ValuePair[] payloadPairs = new ValuePair[]{new ValuePair("type", "error"), new ValuePair("code", info.code), new ValuePair("message", finalMsg), new ValuePair("linkExpired", isLinkExpired), new ValuePair("decoder", canRetryDecoder)};
        activity.sendMessage(MapsKt.mapOf(payloadPairs));
        activity.reportState();
    }
}
