/*
 * Zero-argument callback that runs one of ten player actions on the PlayerActivity in
 * overlay.host, picked by the kind fixed at construction. Kinds 0, 4, 5 and 6 call the activity
 * directly: next episode, seek back or forward, and play/pause. Kinds 1 and 2 fill the controls
 * overlay with a source list or a speed list. Kinds 3, 7 and 8 open episodes, refresh audio tracks
 * or open the settings panel, and any other kind seeks to the intro-skip point. Kinds 1, 2, 3 and
 * 7 first remove any pending hideControlsRunnable from mainHandler, and kind 8 does so only when
 * controls exists.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.Unit;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerActionCallback implements Function0 {
    /**
     * Chooses the branch of invoke; any value outside 0 to 8 falls to the default intro-skip
     * branch.
     */
    public final int kind;
    /**
     * Only its host field is read, and every branch acts on that activity.
     */
    public final PlayerOverlay overlay;


    public PlayerActionCallback(PlayerOverlay overlay, int i) {
        this.kind = i;
        this.overlay = overlay;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PlayerOverlay overlay = this.overlay;
        switch (kind) {
            case 0:
                // Kind 0 does not touch the hide timer; it only calls showNextEpisode with false.
                overlay.host.showNextEpisode(false);
                return Unit.INSTANCE;
            case 1: {
                PlayerActivity playerActivity = overlay.host;
                playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                PlayerOverlay sheet = playerActivity.controls;
                // Without the controls nothing is shown, and the hide timer stays cancelled.
                if (sheet != null) {
                    PlaybackRequest playbackRequest = playerActivity.args;
                    if (playbackRequest == null) {
                        // When args is unset, Intrinsics.throwUninitializedPropertyAccessException is called and then a NullPointerException is
                        // thrown.
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    Iterable<TrackInfo> iterable = playbackRequest.variants;
                    // The list is presized from the variants, and one row is built per variant in
                    // iteration order.
                    int capacity = CollectionUtils.capacityFor(iterable);
                    ArrayList arrayList = new ArrayList(capacity);
                    for (TrackInfo trackInfo : iterable) {
                        String label = trackInfo.label;
                        // getClass() is only a null check: a null label throws
                        // NullPointerException here, and the result is discarded. The later
                        // getClass() calls on strings and layout params work the same way.
                        label.getClass();
                        LabelParts labelParts;
                        // A negative index means no separator, so the whole label becomes the
                        // title and the detail is empty. Otherwise the label is split around the
                        // three-character separator. Example: for "Server A · 1080p" the index is
                        // 8, the head is "Server A" and the tail starts at 8 + 3 = 11, giving
                        // "1080p".
                        int separator = StringUtils.findIndex(label, " · ", 0, false, 6);
                        if (separator < 0) {
                            labelParts = new LabelParts(label, "");
                        } else {
                            String head = label.substring(0, separator);
                            String tail = label.substring(separator + 3);
                            labelParts = new LabelParts(head, tail);
                        }
                        String trackId = trackInfo.id;
                        // args is read and checked again for every variant before the selected id
                        // is compared.
                        PlaybackRequest currentRequest = playerActivity.args;
                        if (currentRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("args");
                            throw null;
                        }
                        // A row is marked selected when the variant's id equals selectedVariantId
                        // according to Intrinsics.areEqual.
                        boolean selected = Intrinsics.areEqual(trackId, currentRequest.selectedVariantId);
                        String title = labelParts.title;
                        String detail = labelParts.detail;
                        // Each row's action is an IndexedAction built from 8, the activity and
                        // this variant.
                        arrayList.add(new AudioRow(title, selected, true, detail, new IndexedAction(8, playerActivity, trackInfo)));
                    }
                    PanelState panelState = PanelState.SOURCE;
                    Context context = sheet.context;
                    String heading = context.getString(R.string.player_source);
                    heading.getClass();
                    String caption = context.getString(R.string.player_source_caption);
                    caption.getClass();
                    // The source list opens under PanelState.SOURCE with the localized heading and
                    // caption, and an empty string as the fourth argument.
                    sheet.showOptionList(panelState, heading, arrayList, "", caption);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PlayerActivity playerActivity = overlay.host;
                playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                PlayerOverlay sheet = playerActivity.controls;
                if (sheet != null) {
                    PlaybackEngine player = playerActivity.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // The current speed comes from the engine's playback params and is used below
                    // to mark the matching row.
                    float speed = player.playbackParams().speed;
                    float[] speeds = PlayerActivity.SPEEDS;
                    ArrayList arrayList = new ArrayList(6);
                    // Exactly six entries of SPEEDS are read, so that array must hold at least six
                    // values or an ArrayIndexOutOfBoundsException is thrown.
                    for (int index = 0; index < 6; index++) {
                        float f = speeds[index];
                        String text = TimeFormat.formatValue(f);
                        // The comparison uses a 0.001 tolerance instead of ==. Example: at a
                        // current speed of 1.25, the entry 1.25 is selected and 1.0 and 1.5 are
                        // not. A speed that differs only in its last float bits still matches.
                        boolean selected = Math.abs(f - speed) < 0.001f;
                        // Each row's action is a SpeedAction built from the activity, this speed
                        // and 0.
                        SpeedAction action = new SpeedAction(playerActivity, f, 0);
                        arrayList.add(new AudioRow(text, selected, true, "", action));
                    }
                    PanelState panelState = PanelState.SPEED;
                    Context context = sheet.context;
                    String heading = context.getString(R.string.player_speed);
                    heading.getClass();
                    String caption = context.getString(R.string.player_speed_caption);
                    caption.getClass();
                    sheet.showOptionList(panelState, heading, arrayList, "", caption);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlayerActivity playerActivity = overlay.host;
                playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                // Kind 3 does not check controls; it opens the episode list through
                // PlayerGestureView.openEpisodes.
                PlayerGestureView.openEpisodes(playerActivity);
                return Unit.INSTANCE;
            }
            case 4:
                overlay.host.seekBy(-10000);
                return Unit.INSTANCE;
            case 5:
                overlay.host.togglePlayPause();
                return Unit.INSTANCE;
            case 6:
                overlay.host.seekBy(10000);
                return Unit.INSTANCE;
            case 7: {
                PlayerActivity playerActivity = overlay.host;
                playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                // Kind 7 does not check controls; it rebuilds the audio tracks directly.
                playerActivity.refreshAudioTracks();
                return Unit.INSTANCE;
            }
            case 8: {
                PlayerActivity playerActivity = overlay.host;
                PlayerOverlay sheet = playerActivity.controls;
                if (sheet != null) {
                    // Unlike kinds 1 and 2, the hide timer is cancelled only when controls is
                    // present.
                    playerActivity.mainHandler.removeCallbacks(playerActivity.hideControlsRunnable);
                    // The subtitle style is built and kept in pendingStyle, and episodeId is
                    // copied from args, before the panel opens.
                    playerActivity.pendingStyle = playerActivity.buildSubtitleStyle();
                    PlaybackRequest playbackRequest = playerActivity.args;
                    if (playbackRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("args");
                        throw null;
                    }
                    playerActivity.episodeId = playbackRequest.episodeId;
                    PlaybackEngine player = playerActivity.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // Whether playback was set to play is saved in resumeAfterMenus, and only then
                    // is playback stopped with setPlaying(false).
                    playerActivity.resumeAfterMenus = player.getPlayWhenReady();
                    PlaybackEngine currentPlayer = playerActivity.player;
                    if (currentPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    currentPlayer.setPlaying(false);
                    View view = playerActivity.playerView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    // The player view's layout params must be FrameLayout.LayoutParams or the cast
                    // throws ClassCastException. Their right margin is set to sheet.dp(500.0f),
                    // which shrinks the video area from the right.
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.getClass();
                    ((FrameLayout.LayoutParams) layoutParams).rightMargin = sheet.dp(500.0f);
                    View targetView = playerActivity.playerView;
                    if (targetView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playerView");
                        throw null;
                    }
                    // requestLayout schedules a layout pass so that the changed margin is applied,
                    // and then the settings panel is shown.
                    targetView.requestLayout();
                    playerActivity.showSettingsPanel();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlayerActivity playerActivity = overlay.host;
                PlaybackRequest playbackRequest = playerActivity.args;
                if (playbackRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                // skipIntroSec is multiplied by 1000, and the long cast truncates the fraction.
                // Example: 85.5 gives 85500 and 1.2345 gives 1234.
                playerActivity.seekTo((long) (playbackRequest.skipIntroSec * 1000.0d));
                PlayerOverlay sheet = playerActivity.controls;
                if (sheet != null) {
                    // Focus moves to the play button only when the overlay exists.
                    sheet.getPlayButton().requestFocus();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
