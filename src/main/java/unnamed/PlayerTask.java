/*
 * Runnable that does one of ten player-screen actions chosen by kind, run against a
 * PlayerActivity. The actions are: refresh the controls, hide the network hint, show the gesture
 * guide, handle an overlay tap, pre-render subtitles while paused, start a queued load, retry
 * playback, resume after a hold, end swiping, and place the scrub label and preview. Any other
 * kind resumes playback. Each late-initialised activity field is checked first; an unset one
 * raises Checks.throwUninitialized with the field's name.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0–9 falls to the default, which calls play on
     * the player.
     */
    public final int kind;
    public final PlayerActivity activity;

    public PlayerTask(PlayerActivity playerActivity, int value) {
        this.kind = value;
        this.activity = playerActivity;
    }

    // Shows the gesture guide overlay and marks it as seen.
    private static final void startPlayback$lambda$2(PlayerActivity playerActivity) {
        // A finishing or destroyed activity, or one in picture-in-picture, gets no guide, and the
        // seen flag is left unset.
        if (playerActivity.isFinishing() || playerActivity.isDestroyed() || playerActivity.inPictureInPicture) {
            return;
        }
        // The flag is written before fonts, args and root are checked, so the guide counts as seen
        // even if one of those checks then throws.
        playerActivity.getSharedPreferences("lanlalia_player", 0).edit().putBoolean("gesture_guide_seen", true).apply();
        FontProvider fontProvider = playerActivity.fonts;
        if (fontProvider == null) {
            Checks.throwUninitialized("fonts");
            throw null;
        }
        PlaybackRequest request = playerActivity.args;
        if (request == null) {
            Checks.throwUninitialized("args");
            throw null;
        }
        GestureSettings gestureSettings = request.gestures;
        // The edge-swipe tip for the episode list is added only when this returns true.
        boolean hasAlternateSource = playerActivity.hasEpisodeList();
        FixedList tips = ListFactory.newList();
        tips.add(new GestureTip("Chạm một lần", "Hiện hoặc ẩn các nút điều khiển."));
        // The seek step in seconds from the gesture settings is placed between the two text pieces
        // by Errors.surround.
        tips.add(new GestureTip("Chạm đúp bên trái hoặc phải", Errors.surround("Lùi hoặc tới ", " giây. Chạm tiếp ngay để tua nhiều hơn.", gestureSettings.seekStepSec)));
        tips.add(new GestureTip("Vuốt ngang", "Tua theo ngón tay, thả tay là tua tới đó."));
        // The volume, brightness and hold-speed tips appear only when their settings flags are on.
        // The order of the tips is fixed whichever of them are enabled.
        if (gestureSettings.volume) {
            tips.add(new GestureTip("Vuốt dọc nửa màn hình bên trái", "Chỉnh âm lượng."));
        }
        if (gestureSettings.brightness) {
            tips.add(new GestureTip("Vuốt dọc nửa màn hình bên phải", "Chỉnh độ sáng màn hình."));
        }
        if (gestureSettings.holdSpeed) {
            tips.add(new GestureTip("Nhấn giữ", "Xem nhanh 2×. Thả tay là về tốc độ cũ."));
        }
        tips.add(new GestureTip("Chụm hai ngón", "Chuyển giữa vừa khung hình và lấp đầy màn hình."));
        if (hasAlternateSource) {
            tips.add(new GestureTip("Vuốt từ mép phải sang trái", "Mở danh sách tập để đổi tập."));
        }
        tips.add(new GestureTip("Nút khóa (góc trên)", "Khóa màn hình để khỏi chạm nhầm."));
        FixedList tipList = ListFactory.build(tips);
        // The PlayerController is handed to the guide view as its dismiss callback.
        PlayerController onDismiss = new PlayerController(15);
        GestureGuideView gestureGuideView = new GestureGuideView(playerActivity, fontProvider, tipList, onDismiss);
        ViewGroup rootLayout = playerActivity.rootLayout;
        if (rootLayout != null) {
            // -1 and -1 are MATCH_PARENT for width and height, and 17 is Gravity.CENTER, so the
            // guide covers the whole root layout.
            rootLayout.addView(gestureGuideView, new FrameLayout.LayoutParams(-1, -1, 17));
        } else {
            Checks.throwUninitialized("root");
            throw null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.updateControls(true);
                return;
            case 1: {
                View netHint = this.activity.netHint;
                if (netHint == null) {
                    Checks.throwUninitialized("netHint");
                    throw null;
                }
                // 8 is View.GONE, which removes the hint from the layout as well as hiding it.
                netHint.setVisibility(8);
                return;
            }
            case 2:
                startPlayback$lambda$2(this.activity);
                return;
            case 3:
                this.activity.onOverlayTap();
                return;
            case 4:
                // Pre-renders subtitles around the current position while paused.
                if (!this.activity.isFinishing()) {
                    PlaybackEngine player = this.activity.player;
                    if (player == null) {
                        Checks.throwUninitialized("player");
                        throw null;
                    }
                    if (!player.isPlaying()) {
                        // The position is read in milliseconds and scaled to microseconds for the
                        // subtitle renderer. For example, 12,345 ms becomes 12,345,000 µs.
                        long positionUs = player.getCurrentPosition() * 1000L;
                        // Renders three times, at the position plus 0, 1 and 2 µs. This is done
                        // only while the player is not playing.
                        for (long offset = 0L; offset < 3L; offset += 1L) {
                            AssRenderHolder assHandler = this.activity.assHandler;
                            if (assHandler == null) {
                                Checks.throwUninitialized("assHandler");
                                throw null;
                            }
                            assHandler.renderAt(positionUs + offset);
                        }
                    }
                }
                return;
            case 5: {
                PendingLoad pendingLoad = this.activity.pendingLoad;
                if (pendingLoad != null) {
                    // The pending load is cleared before the finishing check, so it runs at most
                    // once and is dropped if the activity is finishing.
                    this.activity.pendingLoad = null;
                    if (!this.activity.isFinishing()) {
                        // Note the argument order: the load's second value comes first and its
                        // first value comes second.
                        this.activity.startLoad(pendingLoad.second, pendingLoad.first);
                    }
                }
                return;
            }
            case 6:
                // The retry flag is consumed here, so repeated posts of this task retry only once
                // per flag set.
                if (this.activity.retryPending) {
                    this.activity.retryPending = false;
                    this.activity.reloadPlayback();
                    this.activity.refreshOverlay();
                }
                return;
            case 7:
                this.activity.resumeAfterHold();
                return;
            case 8:
                this.activity.setSwiping(false);
                return;
            case 9: {
                // Positions the scrub label and preview thumbnail above the seek bar thumb.
                View bottomBlock = this.activity.bottomBlock;
                if (bottomBlock == null) {
                    Checks.throwUninitialized("bottomBlock");
                    throw null;
                }
                int left = bottomBlock.getLeft();
                PlaybackSeekBar seekBar = this.activity.seekBar;
                if (seekBar == null) {
                    Checks.throwUninitialized("seekBar");
                    throw null;
                }
                // Adds the block's left edge to turn the seek bar's left into the coordinates of
                // the block's parent, the same space used by minX and maxX below.
                float seekLeft = seekBar.getLeft() + left;
                // While dragging, the thumb follows the scrub position instead of the playback
                // position.
                long position = seekBar.scrubbing ? seekBar.scrubPositionMs : seekBar.positionMs;
                SliderPainter thumb = seekBar.gaugeDrawer;
                float fraction = seekBar.fractionOf(position);
                float width = seekBar.getWidth();
                float height = seekBar.getHeight();
                float inset = thumb.measureInset(height);
                // The thumb moves across the width minus one inset, offset by that inset. For
                // example, width 600, inset 20, fraction 0.5 and seekLeft 40 give 580 × 0.5 + 20 +
                // 40 = 350.
                float thumbX = (width - thumb.measureInset(height)) * fraction + inset + seekLeft;
                View scrubLabel = this.activity.scrubLabel;
                if (scrubLabel == null) {
                    Checks.throwUninitialized("scrubLabel");
                    throw null;
                }
                // Subtracts half the label's width so the label is centred on the thumb.
                scrubLabel.setTranslationX(thumbX - scrubLabel.getWidth() / 2.0F);
                float previewWidth = this.activity.dp(160);
                float minX = bottomBlock.getLeft();
                float maxX = bottomBlock.getRight() - previewWidth;
                // If the block is narrower than the preview, the range collapses and the preview
                // is pinned to the block's left edge.
                if (maxX < minX) {
                    maxX = minX;
                }
                View phoneThumb = this.activity.phoneThumb;
                if (phoneThumb == null) {
                    Checks.throwUninitialized("phoneThumb");
                    throw null;
                }
                // The preview is centred on the thumb, then clamped. For example, thumbX 350 and a
                // preview 320 px wide give 190, which is then kept within [minX, maxX].
                phoneThumb.setTranslationX(MathUtils.clamp(thumbX - previewWidth / 2.0F, minX, maxX));
                return;
            }
            default:
                if (!this.activity.isFinishing()) {
                    this.activity.player.play();
                    return;
                }
                return;
        }
    }
}
