/*
 * Runs the native video player screen. onCreate parses the Intent's extras into a PlaybackRequest,
 * stacks the video view, ASS subtitle view, gesture layers, controls and panels, registers the
 * broadcast receivers and starts the first load. startLoad is the one path every new url, mirror
 * switch and reload goes through; it resets per-stream state before giving the url to the engine.
 * Subtitle and thumbnail fetches run on plain threads and post their results back through
 * mainHandler. Requests for other variants and episodes go to Dart as maps, and a new play request
 * arriving through onNewIntent is taken in by applyArgs.
 */
package vn.lanlalia.app.player;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import io.github.peerless2012.ass.AssRender;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AssRenderHolder;
import unnamed.AssSubtitleView;
import unnamed.AudioRow;
import unnamed.ClickAction;
import unnamed.BandwidthMeter;
import unnamed.BufferProfile;
import unnamed.CachePreloader;
import unnamed.CapabilityUtils;
import unnamed.ControlsHider;
import unnamed.EngineRegistry;
import unnamed.EpisodeEntry;
import unnamed.ErrorInfo;
import unnamed.FontProvider;
import unnamed.FrameRateUtils;
import unnamed.GestureSettings;
import unnamed.HdrState;
import unnamed.JsonUtil;
import unnamed.LayerSpec;
import unnamed.MathUtils;
import unnamed.MediaCache;
import unnamed.MirrorInfo;
import unnamed.MultiActionReceiver;
import unnamed.NetworkQuality;
import unnamed.OptionItem;
import unnamed.OptionListener;
import unnamed.PanelState;
import unnamed.PanelType;
import unnamed.PendingLoad;
import unnamed.PipController;
import unnamed.PlaybackEngine;
import unnamed.PlaybackLinkParser;
import unnamed.PlaybackRequest;
import unnamed.PlaybackSeekBar;
import unnamed.PlaybackStatsTracker;
import unnamed.PlayerActionSupplier;
import unnamed.PlayerEventListener;
import unnamed.PlayerGestureOverlay;
import unnamed.PlayerItemClickListener;
import unnamed.PlayerBridge;
import unnamed.PlayerOverlay;
import unnamed.PlayerPanel;
import unnamed.PlayerSeekCallback;
import unnamed.PlayerSession;
import unnamed.PlayerTask;
import unnamed.PlayerTickTask;
import unnamed.PlaylistState;
import unnamed.ProgressRingView;
import unnamed.QualityPromptState;
import unnamed.SampleTextView;
import unnamed.SsaMerger;
import unnamed.StreamFormat;
import unnamed.StreamSourceFactory;
import unnamed.SubtitleSettingsPanel;
import unnamed.SubtitleShiftProcessor;
import unnamed.SubtitleStyle;
import unnamed.SubtitleTrackState;
import unnamed.Theme;
import unnamed.ThumbPreviewView;
import unnamed.ThumbnailSource;
import unnamed.TimelineView;
import unnamed.TimeFormat;
import unnamed.TrackInfo;
import unnamed.TrackLabels;
import unnamed.TrackType;
import unnamed.ValuePair;
import unnamed.VttCueParser;
import unnamed.WatchTimeCounter;
import unnamed.PlayerFormat;
import unnamed.LongArrayDeque;
import unnamed.HttpDataSourceException;
import unnamed.TracksGroup;
import unnamed.PlayerException;
import unnamed.Tracks;
import unnamed.MethodChannel;
import vn.lanlalia.app.R;

/**
 * The native video player. It reads the play request from its Intent's "hh." extras, builds the
 * overlay, gesture layers, panels and subtitle views, plays the url on the media engine, and
 * reports position, stats, state and errors to Dart on the player channel.
 */
public final class PlayerActivity extends Activity {
    /**
     * sendMessage invokes "onPlayerEvent" on a MethodChannel of this name, with a map built by
     * JsonUtil.mapOf.
     */
    public static final String CHANNEL = "vn.lanlalia.app/player";
    public static final float[] SPEEDS = {0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
    public static final float[] PRESET_VALUES = {0.75f, 1.0f, 1.25f, 1.5f};
    /** Debug commands in extra "lenh": tat, doi, day, do (MultiActionReceiver kind 3). */
    public static final String DEBUG_ACTION = "vn.lanlalia.app.player.DEBUG";

    /**
     * Replaced as a whole by applyArgs; read throughout for headers, variants, episodes, subtitle
     * urls and flags.
     */
    public PlaybackRequest args;
    public PlaybackEngine player;
    public FontProvider fonts;
    /**
     * mainHandler and handler are the same main-looper Handler, assigned together in onCreate.
     */
    public Handler mainHandler;
    public Handler handler;
    /**
     * root and rootLayout are the same FrameLayout, assigned together in onCreate.
     */
    public FrameLayout root;
    public FrameLayout rootLayout;
    public View playerView;
    public PlayerOverlay controls;
    public PlayerGestureOverlay gestureOverlay;
    public SubtitleSettingsPanel asidePanel;
    public PlayerPanel episodePanel;
    public SampleTextView phonePreview;
    public AssRenderHolder assHandler;
    public AssSubtitleView renderer;
    public ProgressRingView progressRing;
    public PlaybackSeekBar seekBar;
    public View bottomBlock;
    public TextView scrubLabel;
    public ThumbPreviewView phoneThumb;
    public TextView netChip;
    public TextView netHint;
    public TextView boostNote;
    public View boostBox;
    public View boostButton;

    public String episodeId;
    public String currentStream;
    /**
     * The url last passed to startLoad; switchMirror rewrites its base and reloadPlayback plays it
     * again.
     */
    public String mediaUrl;
    /**
     * Taken from the request in onCreate and applyArgs, and from replaceSource; loadSubtitles
     * prefers it over the dialog and info pair.
     */
    public String currentSubtitleUrl;
    public SubtitleStyle subtitleStyle;
    /**
     * A style chosen in the settings panel but not yet applied; showSettingsPanel displays it, and
     * commitPendingState moves it into subtitleStyle and clears it.
     */
    public SubtitleStyle pendingStyle;
    /**
     * Set by loadLater; a later call overwrites it before the posted task runs.
     */
    public PendingLoad pendingLoad;
    public ThumbnailSource thumbnails;
    /** The stream's tracks once the engine reports them; null while a new stream loads. */
    public Tracks loadedTracks;
    public PlayerFormat videoFormat;
    public HdrState hdrInfo;
    public ErrorInfo switchError;
    public PipController pip;
    public MultiActionReceiver pipReceiver;
    public MultiActionReceiver debugReceiver;

    public final PlaybackStatsTracker positionTracker = new PlaybackStatsTracker();
    /**
     * The same meter is passed to the stream source factory in onCreate and read by
     * updateNetworkQuality and estimateBitrateKbps.
     */
    public final BandwidthMeter bandwidthMeter = new BandwidthMeter();
    public final QualityPromptState qualityPrompt = new QualityPromptState();
    public final WatchTimeCounter watchTime = new WatchTimeCounter();
    public final RetryLog retryTracker = new RetryLog();
    public PlaylistState mirrorState;
    /**
     * null while the meter has no positive estimate.
     */
    public NetworkQuality networkQuality;
    public ControlsHider hideTimer;
    public CachePreloader cachePreloader;
    public BufferProfile bufferProfile;
    public CountDownTimer loadingTimer;
    /**
     * A panel the player itself opened; while it is NONE an open panel came from the controls,
     * which changes the kind Back uses.
     */
    public PanelType overlayState = PanelType.NONE;

    public Runnable hideControlsRunnable;
    public Runnable retryRunnable;
    /** The source switch PlayerEventListener posts 9 s after a decoder failure: the next variant. */
    public final Runnable switchTask = () -> {
        // Logs the failure that scheduled the switch, then clears it.
        Log.i("HHPLAYER", "đổi nguồn sau lỗi " + switchError.code);
        switchError = null;
        List<TrackInfo> variants = (List<TrackInfo>) args.variants;
        int current = -1;
        // The last variant whose id matches sets current; with no match it stays -1 and the first
        // variant is chosen.
        for (int i = 0; i < variants.size(); i++) if (variants.get(i).id.equals(args.selectedVariantId)) current = i;
        // Wraps around the list: with three variants and the current at index 2, (2 + 1) % 3 picks
        // index 0.
        selectVariant(variants.get((current + 1) % variants.size()).id);
    };
    public PlayerTickTask statsTicker;
    public PlayerTickTask progressTicker;

    public int tickCount;
    public int switchAttempts = 2;
    public double lastSpeed;
    public long tickStart;
    public long lastPositionMs;
    public long lastPositionChangeMs;
    public long boostProgressMs = -1L;
    public long bitrateEstimate;
    public long durationMs = -1L;
    /** The time offset the loaded subtitle was shifted by. */
    public double subtitleOffsetSec;
    /**
     * Reset by every startLoad.
     */
    public boolean firstFrameRendered;
    public boolean asideOpen;
    public boolean asideShown;
    public boolean controlsLocked;
    /**
     * Controls start shown; setControlsVisible changes it.
     */
    public boolean controlsVisible = true;
    public boolean resumeAfterMenus;
    public boolean errorRetried;
    public boolean errorShown;
    public boolean buffering;
    public boolean forceMirrorSwitch;
    public boolean isSwitchPending;
    public boolean hasMirrors;
    public boolean refreshingLink;
    public boolean retryPending;
    /** A retry was queued since the last ready state, so a further load error is only shown. */
    public boolean retried;
    public boolean autoPlayPending;
    public boolean boostActive;
    public boolean dolbyVisionDisplay;
    public boolean inPictureInPicture;
    public boolean isStarted;
    public boolean swiping;
    public boolean zoomed;
    /** Resume flags the player channel's pause clears. */
    public boolean playRequested, resumeOnForeground, resumeAfterSeek, resumeAfterNext;

    /** When the user asked to retry loading. */
    public static final class RetryLog {
        public final LongArrayDeque times = new LongArrayDeque();

        /**
         * Keeps only the eight newest times: after each append the oldest are dropped while more
         * than 8 remain, so the ninth call removes the first.
         */
        public void record(long now) {
            times.addLast(now);
            while (times.size > 8) times.removeFirst();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no parsable request there is nothing to play, so the activity closes before any
        // view or receiver exists; every step of onDestroy checks for null and so copes with this
        // early exit.
        args = PlaybackLinkParser.fromBundle(getIntent().getExtras());
        if (args == null) {
            finish();
            return;
        }
        // Both names point at one Handler on the main looper, so anything posted through either
        // runs on the UI thread.
        mainHandler = handler = new Handler(Looper.getMainLooper());
        fonts = new FontProvider();
        // Read once, from the display's HDR capabilities.
        dolbyVisionDisplay = CapabilityUtils.getHdrDisplayInfo(this).dolbyVision;
        episodeId = args.episodeId;
        currentSubtitleUrl = args.subtitleUrl;
        // A request without its own style falls back to the shared default.
        subtitleStyle = args.subtitleStyle != null ? args.subtitleStyle : SubtitleStyle.DEFAULT;
        List<MirrorInfo> mirrors = new ArrayList<>();
        for (Object m : args.mirrors) {
            // Each mirror entry is cast to a Map and read for its "id", "label" and "base"
            // strings.
            Map map = (Map) m;
            mirrors.add(new MirrorInfo((String) map.get("id"), (String) map.get("label"), (String) map.get("base")));
        }
        mirrorState = new PlaylistState(mirrors);
        // Starts empty so frameAt can be called at once; loadThumbnails replaces it when the VTT
        // arrives.
        thumbnails = new ThumbnailSource(new ArrayList<>());
        if (args.thumbVtt != null) loadThumbnails(args.thumbVtt, args.thumbSprite);
        bufferProfile = new BufferProfile(50_000_000);
        // Cached media lives in the "media" folder under the app's cache dir.
        cachePreloader = new CachePreloader(new MediaCache(new File(getCacheDir(), "media")), new StreamSourceFactory(bandwidthMeter));
        // The runnables are built once so the same instances can be removed from mainHandler
        // later, as releasePlayer and stopProgressTicker do for the tickers.
        hideControlsRunnable = new PlayerTask(this, 0);
        retryRunnable = new PlayerTask(this, 6);
        statsTicker = new PlayerTickTask(this, 0);
        progressTicker = new PlayerTickTask(this, 1);
        // The hider gets the main handler, the hide runnable and a 4000 ms delay;
        // scheduleControlsHide restarts it.
        hideTimer = new ControlsHider(mainHandler, hideControlsRunnable, 4000L);

        // Views are added bottom to top: video, ASS subtitles, the gesture layers, the controls,
        // then the bottom block, progress ring, settings panel and episode panel; later ones draw
        // above and get touches first.
        root = rootLayout = new FrameLayout(this);
        playerView = new View(this);
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        assHandler = new AssRenderHolder(new AssRender());
        renderer = new AssSubtitleView(this, assHandler);
        root.addView(renderer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Any layout change of the root refits the subtitle view to the video's frame.
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> fitSubtitleView());
        gestureOverlay = new PlayerGestureOverlay(this, fonts, this);
        root.addView(gestureOverlay.touchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(gestureOverlay.rootLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(gestureOverlay.gestureLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controls = new PlayerOverlay(this, fonts, this);
        root.addView(controls.root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The lock button in the top corner of the controls.
        ImageView lockButton = new ImageView(this);
        lockButton.setImageResource(R.drawable.ic_player_lock);
        lockButton.setContentDescription("Khóa màn hình");
        lockButton.setOnClickListener(v -> lockControls());
        FrameLayout.LayoutParams lockLp = new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.END);
        lockLp.topMargin = dp(32);
        // Added into the controls' overlay, so it shows and hides with the controls in
        // setControlsVisible.
        controls.overlay.addView(lockButton, lockLp);
        controls.heroTitle.setText(args.title);
        PlayerOverlay.setTextOrHide(controls.subtitle, args.episodeTitle);
        buildBottomBlock();
        progressRing = new ProgressRingView(this, fonts, 1.0f);
        root.addView(progressRing, new FrameLayout.LayoutParams(dp(72), dp(72), Gravity.TOP | Gravity.END));
        // phonePreview is the controls' own loading overlay, not a separate view.
        phonePreview = controls.loadingOverlay;
        asidePanel = new SubtitleSettingsPanel(this, fonts, this);
        asidePanel.root.setVisibility(View.GONE);
        root.addView(asidePanel.root, new FrameLayout.LayoutParams(dp(500), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        episodePanel = new PlayerPanel(this, fonts, new Theme(-267117545, -1458097));
        root.addView(episodePanel.root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        player = new PlaybackEngine();
        // The listener gets the activity and calls back into its methods for engine events.
        player.addListener(new PlayerEventListener(this));
        pip = new PipController(new PlayerBridge(this), UUID.randomUUID().toString());
        pipReceiver = new MultiActionReceiver(4, pip);
        // Not exported, so broadcasts from other apps are not delivered to it.
        register(pipReceiver, PipController.ACTION, Context.RECEIVER_NOT_EXPORTED);
        debugReceiver = new MultiActionReceiver(3, this);
        // exported so that adb can send the debug commands
        register(debugReceiver, DEBUG_ACTION, Context.RECEIVER_EXPORTED);
        updateNextButton();
        // A weak reference, so the session does not hold a finished activity; onDestroy clears it
        // only while it still points here.
        PlayerSession.current = new WeakReference<>(this);
        showDataUsage(PlayerSession.dataUsageLabel);
        // resumeSec is in seconds; 12.5 becomes a 12500 ms start.
        startLoad(args.url, (long) (args.resumeSec * 1000.0));
        // The first stats tick runs 500 ms after creation.
        mainHandler.postDelayed(statsTicker, 500L);
        // The gesture guide is scheduled 1.5 s after start only while the "gesture_guide_seen"
        // preference is not true.
        if (!getSharedPreferences("lanlalia_player", Context.MODE_PRIVATE).getBoolean("gesture_guide_seen", false)) {
            mainHandler.postDelayed(new PlayerTask(this, 2), 1500L);
        }
    }

    /**
     * Builds the views along the bottom and over the centre: scrub label and seek bar, the
     * thumbnail, the network chip, the slow-network hint and the boost box. Everything but the
     * seek block starts hidden.
     */
    private void buildBottomBlock() {
        LinearLayout block = new LinearLayout(this);
        block.setOrientation(LinearLayout.VERTICAL);
        scrubLabel = controls.createText(14.0f, 700, -724243, "");
        // INVISIBLE rather than GONE keeps the label's height in the block, so showing it does not
        // move the seek bar.
        scrubLabel.setVisibility(View.INVISIBLE);
        block.addView(scrubLabel);
        seekBar = new PlaybackSeekBar(this);
        seekBar.setListener(new PlayerSeekCallback(seekBar, this));
        block.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(24)));
        // Kept so setControlsVisible can show and hide the whole block with the controls.
        bottomBlock = block;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = dp(8);
        root.addView(block, lp);
        phoneThumb = new ThumbPreviewView(this);
        phoneThumb.setVisibility(View.GONE);
        root.addView(phoneThumb, new FrameLayout.LayoutParams(dp(160), dp(90), Gravity.BOTTOM | Gravity.LEFT));
        netChip = controls.createText(13.0f, 600, -724243, "");
        netChip.setVisibility(View.GONE);
        root.addView(netChip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        netHint = controls.createText(14.0f, 400, -724243, "Mạng chậm, đang tải tiếp…");
        netHint.setVisibility(View.GONE);
        root.addView(netHint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        boostNote = controls.createText(13.0f, 400, -3616566, "");
        boostNote.setVisibility(View.GONE);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(boostNote);
        boostButton = controls.createText(15.0f, 700, -724243, "Xem tiếp");
        boostButton.setFocusable(true);
        // Continuing hides the box, clears the lock flag and resumes playback.
        boostButton.setOnClickListener(v -> {
            boostBox.setVisibility(View.GONE);
            controlsLocked = false;
            player.setPlaying(true);
        });
        box.addView(boostButton);
        box.setVisibility(View.GONE);
        boostBox = box;
        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Reads the WebVTT sprite track off the main thread and takes its cues as the seek thumbnails. */
    private void loadThumbnails(String vttUrl, String spriteUrl) {
        // The network read runs on a plain thread, off the main thread.
        new Thread(() -> {
            try {
                // No request headers are sent for the VTT; a null sprite url is replaced before
                // parsing.
                List cues = VttCueParser.parse(fetch(vttUrl, java.util.Collections.emptyMap()), vttUrl, spriteUrl != null ? spriteUrl : "");
                // The swap is posted to mainHandler, so thumbnails only changes on the main thread
                // where onKeyDown reads it.
                mainHandler.post(() -> thumbnails = new ThumbnailSource(cues));
            } catch (Throwable t) {
                // Any failure only logs, and the empty source stays, so no thumbnails appear.
                Log.w("HHPLAYER", "không đọc được ảnh xem trước: " + t);
            }
        }).start();
    }

    /**
     * Back closes the open panel first (one that the player opened is dismissed, resuming if its
     * opening paused), then the side panel, then hides the controls, then closes the player.
     */
    @Override
    public void onBackPressed() {
        // Example: no panel open, side panel closed, controls visible gives kind 9; the same with
        // controls hidden gives 8, the kind closePlayer also uses.
        int kind = controls.panelState != PanelState.NONE ? (overlayState != PanelType.NONE ? 1 : 15) : asideOpen ? 16 : controlsVisible ? 9 : 8;
        new PlayerActionSupplier(this, kind).invoke();
    }

    /**
     * Remote keys. On the focused timeline left and right scrub 10 s a press with the thumbnail
     * above it, and the key's release seeks there. With the controls hidden the D-pad seeks 10 s
     * and its other keys show them; the media and menu keys work at any time.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controls' timeline, whose focus decides whether left and right scrub or go to the
        // key switch.
        TimelineView timeline = controls.progressBar;
        boolean sideways = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
        if (sideways && timeline.isFocused()) {
            // Repeated presses build on the pending scrub position, not the playing one: three
            // right presses from 1:00 scrub to 1:30 before anything seeks.
            long from = timeline.scrubMs != null ? timeline.scrubMs : player.getCurrentPosition();
            // Clamped to 0..duration; with no known duration getDuration gives 0, so scrubbing
            // stays at 0.
            long ms = MathUtils.clamp(from + (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ? 10_000L : -10_000L), 0L, getDuration());
            timeline.setScrubMs(ms);
            setControlsVisible(true);
            // The thumbnail shown is the cue covering the scrub position, or none if no cue covers
            // it.
            controls.updatePreview(thumbnails.frameAt(ms), ms);
            return true;
        }
        // The D-pad acts on playback only while the controls are hidden, the screen is not locked,
        // the side panel is closed and the episode panel is not visible.
        boolean hidden = !controlsVisible && isControlsAllowed() && !episodePanel.visible;
        int kind = -1;
        switch (keyCode) {
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD: kind = 7; break;
            case KeyEvent.KEYCODE_MEDIA_REWIND: kind = 13; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: if (hidden) kind = 7; break;
            case KeyEvent.KEYCODE_DPAD_LEFT: if (hidden) kind = 13; break;
            case KeyEvent.KEYCODE_DPAD_CENTER: case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_DPAD_UP: case KeyEvent.KEYCODE_DPAD_DOWN: if (hidden) kind = 6; break;
            case KeyEvent.KEYCODE_INFO: kind = 6; break;
            case KeyEvent.KEYCODE_MENU: kind = 10; break;
            case KeyEvent.KEYCODE_CAPTIONS: kind = 11; break;
            case KeyEvent.KEYCODE_SETTINGS: kind = 12; break;
        }
        // Keys with no kind go to the default handling, Back among them.
        if (kind < 0) return super.onKeyDown(keyCode, event);
        new PlayerActionSupplier(this, kind).invoke();
        return true;
    }

    /** Releasing left or right seeks to where the timeline was scrubbed, and hides the thumbnail. */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Long scrubMs = controls.progressBar.scrubMs;
        // Only a pending scrub turns a left or right release into a seek; every other release goes
        // to the default handling.
        if (scrubMs == null || (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT)) return super.onKeyUp(keyCode, event);
        controls.progressBar.setScrubMs(null);
        controls.updatePreview(null, scrubMs);
        // The seek lands on the last scrubbed position, however many presses built it.
        seekTo(scrubMs);
        return true;
    }

    /** flags: Context.RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED (API 33+). */
    private void register(BroadcastReceiver receiver, String action, int flags) {
        // The export flags are passed only from API 33, through the three-argument
        // registerReceiver; older versions register with the filter alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, new IntentFilter(action), flags);
        else registerReceiver(receiver, new IntentFilter(action));
    }

    /** Rebuilds the picture-in-picture buttons from the play state. */
    public static void updatePipActions(PlayerActivity activity) {
        // Picture-in-picture params need API 26; below that nothing is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.setPictureInPictureParams(activity.pip.params());
    }

    /** The player channel opens with SINGLE_TOP: a new open reaches the running player and plays in place. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras.
        setIntent(intent);
        PlaybackRequest request = PlaybackLinkParser.fromBundle(intent.getExtras());
        // A bundle that does not parse is ignored and the current playback goes on.
        if (request != null) applyArgs(request);
    }

    /** Leaving the app pauses, outside picture-in-picture; what was playing resumes on return unless Dart paused meanwhile. */
    @Override
    protected void onStop() {
        super.onStop();
        // Skipped in picture-in-picture, so the small window keeps playing.
        if (player != null && !inPictureInPicture) {
            // Remembered so onStart can restore the play state.
            resumeOnForeground = player.getPlayWhenReady();
            player.setPlaying(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (resumeOnForeground) {
            // Cleared before resuming, so a second onStart does not resume again.
            resumeOnForeground = false;
            player.setPlaying(true);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving the app while playing enters picture-in-picture on API 26 and up; a paused
        // player just leaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && player != null && player.isPlaying()) enterPictureInPictureMode(pip.params());
    }

    @Override
    public void onPictureInPictureModeChanged(boolean inPictureInPicture, Configuration newConfig) {
        super.onPictureInPictureModeChanged(inPictureInPicture, newConfig);
        // Tracked so onStop can tell a picture-in-picture window from leaving the app.
        this.inPictureInPicture = inPictureInPicture;
    }

    @Override
    protected void onDestroy() {
        // The receivers are null when onCreate stopped early, hence the checks.
        if (pipReceiver != null) unregisterReceiver(pipReceiver);
        if (debugReceiver != null) unregisterReceiver(debugReceiver);
        releasePlayer();
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
        // Clears the session only if no newer player has taken it.
        if (PlayerSession.current != null && PlayerSession.current.get() == this) PlayerSession.current = null;
        super.onDestroy();
    }

    public final int dp(int value) {
        // Rounds dp to whole pixels: at density 2.625, 44 dp is 115.5 px and becomes 116.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- loading and the engine ----

    /** Plays url from startMs (null is the start); a loading timer shows the slow-network hint. */
    public final void startLoad(String url, Long startMs) {
        // Dropping loadedTracks makes selectTracks treat the next track report as the first one
        // for this stream.
        gestureOverlay.reset();
        loadedTracks = null;
        mediaUrl = url;
        currentStream = url;
        firstFrameRendered = false;
        errorShown = false;
        controls.statusBadge.setVisibility(View.GONE);
        // Only one slow-load timer runs: the previous one is cancelled first, and releasePlayer
        // cancels the current one; if nothing cancels it, the hint appears after 15 s.
        if (loadingTimer != null) loadingTimer.cancel();
        // Interval equals the total, so onTick has nothing to do and only onFinish matters.
        loadingTimer = new CountDownTimer(15_000L, 15_000L) {
            @Override public void onTick(long left) {}

            @Override public void onFinish() {
                netHint.setVisibility(View.VISIBLE);
            }
        }.start();
        // A null start plays from 0; the request's headers go with the media item.
        player.setMediaItem(url, args.headers, startMs != null ? startMs : 0L);
        // loadSubtitles records the style's offset before showSubtitles compares it, so this order
        // fetches the subtitle once instead of twice.
        loadSubtitles();
        showSubtitles();
        player.prepare();
        player.play();
    }

    /**
     * Fetches the subtitle with the request's headers off the main thread: the current subtitle url,
     * or the dialog and info tracks merged. A time offset shifts it; the text goes to the engine's
     * media item and to the ASS renderer.
     */
    public final void loadSubtitles() {
        // The urls, headers and offset are copied into locals, so the background thread works on
        // one snapshot even if the fields change meanwhile.
        String url = currentSubtitleUrl;
        String dialogUrl = args.dialogSubtitleUrl;
        String infoUrl = args.infoSubtitleUrl;
        Map headers = args.headers;
        // Recording the offset now, before the fetch, is what keeps showSubtitles from loading
        // again for the same offset.
        double offset = subtitleOffsetSec = subtitleStyle.timeOffsetSec;
        // With neither a single url nor a dialog url, the renderer's track is cleared and nothing
        // is fetched; an info url alone is not enough.
        if (url == null && dialogUrl == null) {
            assHandler.render.loadTrack(null);
            return;
        }
        new Thread(() -> {
            try {
                // A single subtitle url takes precedence; otherwise the dialog and info files are
                // both fetched and merged by SsaMerger.
                String text = url != null ? fetch(url, headers) : SsaMerger.merge(fetch(dialogUrl, headers), fetch(infoUrl, headers));
                // An offset of 0 skips the shift; 0.5 passes the whole text through
                // SubtitleShiftProcessor with 0.5 s.
                if (offset != 0.0) text = (String) new SubtitleShiftProcessor(offset).invoke(text);
                String subtitle = text;
                // The engine and the renderer are only touched on the main thread.
                mainHandler.post(() -> {
                    player.setSubtitle(subtitle);
                    assHandler.render.loadTrack(subtitle);
                });
            } catch (Throwable t) {
                // A failed fetch only logs; neither the engine nor the renderer is given new text.
                Log.w("HHPLAYER", "không đọc được phụ đề: " + t);
            }
        }).start();
    }

    /**
     * Sends each header entry as a request property, casting keys and values to String, then reads
     * the whole body as UTF-8; try-with-resources closes the stream.
     */
    private static String fetch(String url, Map headers) throws java.io.IOException {
        java.net.URLConnection connection = new java.net.URL(url).openConnection();
        for (Object key : headers.keySet()) connection.setRequestProperty((String) key, (String) headers.get(key));
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The ASS view shows by the style; a new time offset loads the subtitle again. */
    private void showSubtitles() {
        renderer.setVisibility(subtitleStyle.show ? View.VISIBLE : View.GONE);
        renderer.invalidate();
        // Compares with the offset the loaded text was shifted by: a style offset of 0.3 against a
        // loaded 0.0 fetches and shifts the source again.
        if (subtitleStyle.timeOffsetSec != subtitleOffsetSec) loadSubtitles();
    }

    /** The ASS view covers the video's frame: the video's aspect fitted into the root, centred. */
    private void fitSubtitleView() {
        int w = root.getWidth(), h = root.getHeight();
        if (videoFormat != null && videoFormat.width > 0 && videoFormat.height > 0) {
            // Example: root 1920×1200, video 1920×800 gives scale min(1.0, 1.5) = 1.0 and a
            // 1920×800 view; with no known video size the view takes the root's full size.
            float scale = Math.min(w / (float) videoFormat.width, h / (float) videoFormat.height);
            w = Math.round(videoFormat.width * scale);
            h = Math.round(videoFormat.height * scale);
        }
        ViewGroup.LayoutParams lp = renderer.getLayoutParams();
        // Returns when the size is unchanged, so the root's layout listener does not request a
        // fresh layout each time it fires.
        if (lp.width == w && lp.height == h) return;
        lp.width = w;
        lp.height = h;
        renderer.requestLayout();
    }

    public final void reloadPlayback() {
        startLoad(mediaUrl, player.getCurrentPosition());
    }

    /**
     * Stops what could call back after teardown: the load timer, the preloader, the engine and
     * both tickers.
     */
    public final void releasePlayer() {
        if (loadingTimer != null) loadingTimer.cancel();
        if (cachePreloader != null) cachePreloader.cancel();
        if (player != null) player.release();
        stopProgressTicker();
        if (mainHandler != null) mainHandler.removeCallbacks(statsTicker);
    }

    public static void restartWith(PlayerActivity activity, String url) {
        activity.startLoad(url, activity.player.getCurrentPosition());
    }

    public final long getDuration() {
        long d = player.getDuration();
        // An unknown or non-positive engine duration reads as 0; the countdown label then shows
        // 00:00, since TimeFormat counts negatives as 0.
        return d > 0 ? d : 0L;
    }

    public final long mediaDurationMs() {
        return getDuration();
    }

    /** Seconds buffered ahead of the position. */
    public final double getBufferedAheadSeconds() {
        // Never negative; buffered 65000 ms at position 60000 ms gives 5.0 s.
        return Math.max(0L, player.bufferedPosition() - player.getCurrentPosition()) / 1000.0;
    }

    public final double estimateBitrateKbps() {
        // A positive bitrate from the request wins over the meter's estimate.
        return args.bitrateKbps > 0 ? args.bitrateKbps : bandwidthMeter.estimateKbps;
    }

    public final void seekTo(long positionMs) {
        // Negative targets seek to 0; syncPosition then pushes the new position to the views.
        player.seekTo(Math.max(0L, positionMs));
        syncPosition(this);
    }

    public final void seekBy(long deltaMs) {
        seekTo(player.getCurrentPosition() + deltaMs);
    }

    public final void seekBy(int deltaMs) {
        seekBy((long) deltaMs);
    }

    public final void togglePlayPause() {
        player.setPlaying(!player.getPlayWhenReady());
    }

    public final void togglePlayback() {
        togglePlayPause();
    }

    public final void resumeAfterHold() {
        gestureOverlay.restoreSpeed();
    }

    /** Keeps the stream's tracks; on their first report, with preferDub, the Vietnamese audio track plays. */
    public final void selectTracks(Tracks tracks) {
        // first must be read before loadedTracks is overwritten; only the first report after
        // startLoad may switch audio, so later reports leave the track in use alone.
        boolean first = loadedTracks == null;
        loadedTracks = tracks;
        if (!first || !args.preferDub) return;
        for (Object g : tracks.groups) {
            TracksGroup group = (TracksGroup) g;
            // Only groups whose type is 1 are searched, the same filter refreshAudioTracks uses.
            if (group.mediaTrackGroup.type != 1) continue;
            for (int i = 0; i < group.length; i++) {
                PlayerFormat f = group.getTrackFormat(i);
                String language = TrackLabels.getLanguageLabel(new TrackInfo(null, f.label, null, f.language, f.channelCount, f.sampleMimeType), i);
                // The first matching track in group order is selected and the search ends; a match
                // that is already selected is skipped and the search goes on.
                if ((language.equals("Thuyết minh") || language.equals("Tiếng Việt")) && !group.selected[i]) {
                    player.selectTrack(group, i);
                    return;
                }
            }
        }
    }

    /** With matchFrameRate on, the window asks for the display mode whose refresh rate best fits the video's frame rate. */
    public final void matchDisplayModeToFrameRate(PlayerFormat format) {
        // The format is stored and the subtitle view refitted before any early return, so fitting
        // happens even when rate matching is off.
        this.videoFormat = format;
        fitSubtitleView();
        Float rate = FrameRateUtils.toValidRate(format.frameRate);
        // Needs matchFrameRate explicitly true, so a null counts as off, plus a valid rate and API
        // 23 for display modes.
        if (!Boolean.TRUE.equals(args.matchFrameRate) || rate == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return;
        Display.Mode best = null;
        LayerSpec bestMatch = null;
        for (Display.Mode mode : getWindowManager().getDefaultDisplay().getSupportedModes()) {
            LayerSpec match = FrameRateUtils.computeRateMatch(rate, mode.getRefreshRate());
            // Lower compatibility wins, and on a tie lower deliveryType; modes with no match are
            // skipped, and an exact tie keeps the earlier mode.
            if (match != null && (bestMatch == null || match.compatibility < bestMatch.compatibility
                    || match.compatibility == bestMatch.compatibility && match.deliveryType < bestMatch.deliveryType)) {
                best = mode;
                bestMatch = match;
            }
        }
        // No mode matched the rate, so the window keeps its current mode.
        if (best == null) return;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.preferredDisplayModeId = best.getModeId();
        getWindow().setAttributes(lp);
        Log.i("HHPLAYER", "khớp khung hình: " + FrameRateUtils.formatDecimal(rate) + " hình/giây, màn hình " + FrameRateUtils.formatDecimal(best.getRefreshRate()) + " Hz");
    }

    /** The first source error in the cause chain, if any. */
    public static HttpDataSourceException findSourceError(PlayerActivity activity, PlayerException error) {
        // Checks the error itself first, then each cause in turn.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof HttpDataSourceException) return (HttpDataSourceException) t;
        }
        return null;
    }

    /**
     * A url that failed on one mirror moves to the next mirror; false when none can take over, or
     * when every mirror has failed since the last ready state.
     */
    public static boolean tryRecoverSource(PlayerActivity activity, String failedUrl) {
        PlaylistState state = activity.mirrorState;
        // A url that belongs to no mirror gives up without counting. failures is zeroed by
        // updateLoadingState; with 3 mirrors the first and second errors switch, and the third
        // gives up as failures reaches 3.
        if (state.mirrorFor(failedUrl) == null || ++state.failures >= state.mirrors.size()) return false;
        MirrorInfo next = state.select(SystemClock.elapsedRealtime());
        // select may still return null, which also gives up.
        if (next == null) return false;
        activity.switchMirror(next, "error");
        return true;
    }

    /** Plays the same position from another mirror: the url's base is swapped for the mirror's. */
    public final void switchMirror(MirrorInfo mirror, String reason) {
        MirrorInfo current = mirrorState.currentMirror;
        String url = mediaUrl;
        // Only a url starting with the current mirror's base is rewritten: base "a/" and url
        // "a/v/1.m3u8" become "b/v/1.m3u8" for a mirror whose base is "b/". Any other url reloads
        // unchanged.
        if (current != null && url != null && url.startsWith(current.base)) {
            url = mirror.base + url.substring(current.base.length());
        }
        // The new mirror becomes current before Dart is told and before the reload starts.
        mirrorState.currentMirror = mirror;
        Log.i("HHPLAYER", "đổi máy chủ (" + reason + "): " + mirror.name);
        sendMessage(JsonUtil.mapOf(new ValuePair[]{
                new ValuePair("type", "mirror"),
                new ValuePair("id", mirror.id),
                new ValuePair("reason", reason)
        }));
        // The reload resumes at the engine's current position.
        startLoad(url, player.getCurrentPosition());
    }

    // ---- the player channel ----

    /** Takes a new play request from Dart in place: titles, episodes, style, and plays its url. */
    public final void applyArgs(PlaybackRequest request) {
        args = request;
        episodeId = request.episodeId;
        currentSubtitleUrl = request.subtitleUrl;
        // Every field comes from the new request except the style, which is kept when the request
        // carries none.
        if (request.subtitleStyle != null) subtitleStyle = request.subtitleStyle;
        controls.heroTitle.setText(request.title);
        PlayerOverlay.setTextOrHide(controls.subtitle, request.episodeTitle);
        updateNextButton();
        // Loads through loadLater instead of startLoad directly; resumeSec is converted to
        // milliseconds as in onCreate.
        loadLater(request.url, (long) (request.resumeSec * 1000.0));
    }

    /** Plays another url (a variant or a refreshed link) from startMs, with its subtitle url. */
    public final void replaceSource(String url, long startMs, String subtitleUrl) {
        currentSubtitleUrl = subtitleUrl;
        loadLater(url, startMs);
    }

    /** The load starts from the main loop (PlayerTask 5); a later one replaces it, and it is dropped while finishing. */
    private void loadLater(String url, long startMs) {
        pendingLoad = new PendingLoad(startMs, url);
        // Every call posts its own task, even when it only replaces a pending load.
        mainHandler.post(new PlayerTask(this, 5));
    }

    /** The pending resumes: after a dialog closes, after the menus close. */
    public final void clearPendingResume() {
        autoPlayPending = false;
        resumeAfterMenus = false;
    }

    public final void showDataUsage(String label) {
        PlayerOverlay.setTextOrHide(controls.chipThird, label);
    }

    /** Takes style into use; with announce it also goes to Dart, as a style chosen in the panel does. */
    public final void applySubtitleStyle(SubtitleStyle style, boolean announce) {
        subtitleStyle = style;
        // Announcing goes through applySubtitleStyle(), which also ends in showSubtitles, so both
        // paths refresh the view.
        if (announce) applySubtitleStyle();
        else showSubtitles();
    }

    /** Closes the player; a message is shown as a long toast. */
    public final void closePlayer(String message) {
        // Shown through the application context rather than the closing activity.
        if (message != null) Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        // Kind 8, the same kind Back uses with the controls hidden.
        new PlayerActionSupplier(this, 8).invoke();
    }

    // ---- messages to Dart ----

    public final void sendMessage(Map message) {
        // A channel on the engine registered for this activity is built on every call; the null
        // result callback means any reply is ignored.
        new MethodChannel(EngineRegistry.instance.engineFor(this).executor, CHANNEL).invokeMethod("onPlayerEvent", message, null);
    }

    public final void reportState() {
        // positionSec is milliseconds over 1000.0: 90500 ms is sent as 90.5.
        sendMessage(JsonUtil.mapOf(new ValuePair[]{
                new ValuePair("type", "state"),
                new ValuePair("state", player.getPlaybackState()),
                new ValuePair("playing", player.isPlaying()),
                new ValuePair("positionSec", player.getCurrentPosition() / 1000.0)
        }));
    }

    public static void syncPosition(PlayerActivity activity) {
        // Records the position before the views are refreshed from the engine.
        activity.lastPositionMs = activity.player.getCurrentPosition();
        activity.updateProgress();
        // While paused nothing else renders the ASS subtitles of the new position.
        activity.mainHandler.post(new PlayerTask(activity, 4));
    }

    /** Starts the watch-time ticker once playback runs; it stops itself when playback stops. */
    public static void syncPlayState(PlayerActivity activity) {
        // isStarted keeps a second call from posting the ticker twice; stopProgressTicker clears
        // it.
        if (activity.player.isPlaying() && !activity.isStarted) {
            activity.isStarted = true;
            // Each run of the ticker starts from a zero start time.
            activity.tickStart = 0L;
            activity.mainHandler.post(activity.progressTicker);
        }
    }

    public final void stopProgressTicker() {
        // Clearing isStarted lets syncPlayState post the ticker again when playback resumes.
        isStarted = false;
        if (mainHandler != null) mainHandler.removeCallbacks(progressTicker);
    }

    // ---- views ----

    public final void updateProgress() {
        long pos = player.getCurrentPosition();
        long dur = getDuration();
        controls.progressBar.setDurationMs(dur);
        controls.progressBar.setPositionMs(pos);
        controls.progressBar.setBufferedMs(player.bufferedPosition());
        // The time label counts down: 45:00 minus 10:30 shows 34:30, while the timeline's own
        // label shows the elapsed time.
        controls.timeLabel.setText(TimeFormat.format(dur - pos));
        controls.progressBar.setLabel(TimeFormat.format(pos));
        seekBar.setDurationMs(dur);
        seekBar.setPositionMs(pos);
        seekBar.setBufferedMs(player.bufferedPosition());
    }

    public final void updatePlayingView() {
        boolean playing = player.isPlaying();
        controls.playIcon.setSelected(playing);
        controls.progressBar.setPlaying(playing);
        seekBar.setPlaying(playing);
        progressRing.setPlaying(playing);
    }

    public final void updateLoadingState() {
        // buffering is true only for playback state 2.
        buffering = player.getPlaybackState() == 2;
        // The top bar shows while buffering or while a link refresh is flagged.
        controls.topBar.setVisibility(buffering || refreshingLink ? View.VISIBLE : View.GONE);
        // State 3 resets the recovery bookkeeping: a later load error may be retried again and the
        // mirrors can be walked from the start.
        if (player.getPlaybackState() == 3) {
            refreshingLink = retried = false;
            mirrorState.failures = 0;
            hideNetHint(false);
        }
    }

    public final void showLoading(String message) {
        controls.badge.setText(message);
        controls.topBar.setVisibility(View.VISIBLE);
    }

    public final void showError(String message, String code) {
        errorShown = true;
        controls.topBar.setVisibility(View.GONE);
        controls.statusBadge.setText(message);
        controls.statusBadge.setVisibility(View.VISIBLE);
        setControlsVisible(true);
        // A load error leaves the engine idle: it is retried once (PlayerTask 6).
        if (player.getPlaybackState() == 1 && !retried) {
            // retried blocks a second automatic retry until state 3 clears it; retryPending marks
            // one as queued.
            retried = retryPending = true;
            // The retry runs 5000 ms after the error is shown.
            mainHandler.postDelayed(retryRunnable, 5000L);
        }
    }

    public final void hideNetHint(boolean animate) {
        // Always posts the same task; the animate flag does not change what is posted.
        mainHandler.post(new PlayerTask(this, 1));
    }

    public final void updateMetaText() {
        // Passes the HDR range's enum name, or null when there is no HDR info or no range.
        PlayerOverlay.setTextOrHide(controls.chipFirst, hdrInfo != null && hdrInfo.range != null ? hdrInfo.range.name() : null);
    }

    public final void refreshSourceInfo() {
        MirrorInfo m = mirrorState.currentMirror;
        PlayerOverlay.setTextOrHide(controls.chipSecond, m != null ? m.name : null);
        // The source button shows only when there is more than one variant to choose from.
        controls.getSourceButton().setVisibility(args.variants.size() > 1 ? View.VISIBLE : View.GONE);
        controls.updateHintVisibility();
    }

    public final void updateNetworkQuality() {
        double kbps = bandwidthMeter.estimateKbps;
        // 0 or less gives null and clears the chip text; under 1500 is POOR, under 4000 FAIR, else
        // GOOD: 2300 kbps is FAIR and the chip reads "2300 kbps".
        networkQuality = kbps <= 0 ? null : kbps < 1500 ? NetworkQuality.POOR : kbps < 4000 ? NetworkQuality.FAIR : NetworkQuality.GOOD;
        netChip.setText(networkQuality == null ? "" : Math.round(kbps) + " kbps");
    }

    public final void updateBoostText() {
        // Whole mebibytes by integer division: 5767168 bytes shows 5.
        if (boostActive && boostNote != null) boostNote.setText("Đã đệm " + cachePreloader.bytesCached / 1048576L + " MB");
    }

    public final void setControlsVisible(boolean visible) {
        // controlsVisible and the hider's active flag are set together here.
        controlsVisible = hideTimer.active = visible;
        controls.overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        bottomBlock.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Auto-hide is scheduled only while playing, so controls shown while paused stay up.
        if (visible && player.isPlaying()) scheduleControlsHide();
    }

    /**
     * setControlsShown, showControls, updateControls with the flag inverted, refreshControls,
     * refreshOverlay, toggleControls and onOverlayTap all end in setControlsVisible.
     */
    public final void setControlsShown(boolean shown) {
        setControlsVisible(shown);
    }

    public final void showControls(boolean show) {
        setControlsVisible(show);
    }

    public final void updateControls(boolean hide) {
        setControlsVisible(!hide);
    }

    public final void refreshControls(boolean show) {
        setControlsVisible(show);
        updateNextButton();
    }

    public final void refreshOverlay() {
        // Reapplies the current visibility, which also restarts the hide timer when the controls
        // are up and playing.
        setControlsVisible(controlsVisible);
    }

    public final void toggleControls() {
        setControlsVisible(!controlsVisible);
    }

    public final void onOverlayTap() {
        toggleControls();
    }

    /** Locks the screen: the gesture layer and its lock pill take every touch until the pill is tapped. */
    public final void lockControls() {
        // The lock flag and the gesture overlay's visible flag are set together, then the controls
        // are hidden.
        controlsLocked = gestureOverlay.overlayVisible = true;
        gestureOverlay.gestureLayout.setVisibility(View.VISIBLE);
        setControlsVisible(false);
        gestureOverlay.showUnlockHint();
    }

    public final boolean isControlsAllowed() {
        // Controls may show only when the screen is not locked and the side panel is closed.
        return !controlsLocked && !asideOpen;
    }

    public final void scheduleControlsHide() {
        hideTimer.restart();
    }

    public final void setSwiping(boolean swiping) {
        this.swiping = swiping;
    }

    public final void setZoomed(boolean zoomed) {
        this.zoomed = zoomed;
        // Zoom scales the video view by 1.2 on both axes; off returns it to 1.0.
        playerView.setScaleX(zoomed ? 1.2f : 1.0f);
        playerView.setScaleY(zoomed ? 1.2f : 1.0f);
    }

    public final void clearOverlays() {
        hidePanel();
        episodePanel.hide(false);
        hideNetHint(false);
    }

    public final void showPanel(PanelType type) {
        // Only TRACKS and NETWORK build content here; any other type just sets overlayState.
        overlayState = type;
        if (type == PanelType.TRACKS) populateSidePanel();
        if (type == PanelType.NETWORK) showNetworkPanel();
    }

    /** The network panel: another mirror, caching ahead, and the download and speed-test tools. */
    public final void showNetworkPanel() {
        ArrayList<AudioRow> rows = new ArrayList<>();
        MirrorInfo current = mirrorState.currentMirror;
        // The mirror row is enabled only with more than one mirror; each row runs its kind (0, 2,
        // 3 or 4) through PlayerActionSupplier via menuAction.
        rows.add(new AudioRow("Đổi máy chủ", false, mirrorState.mirrors.size() > 1, current != null ? current.name : "", menuAction(0)));
        rows.add(new AudioRow("Tải trước vào bộ nhớ", false, true, "", menuAction(2)));
        rows.add(new AudioRow("Tải về máy", false, true, "", menuAction(3)));
        rows.add(new AudioRow("Đo tốc độ mạng", false, true, "", menuAction(4)));
        controls.showOptionList(PanelState.NETWORK, "Mạng", rows, "", "");
    }

    /**
     * The quality prompt the stats tick marks due: the network panel, and beside it under the
     * header one option button per suggestion of the request.
     */
    public final void showQualityPrompt() {
        showPanel(PanelType.NETWORK);
        LinearLayout header = controls.headerLayout;
        // Keeps the header's first two children and removes the rest, so option buttons from an
        // earlier prompt do not pile up.
        header.removeViews(2, header.getChildCount() - 2);
        controls.titleText.setText("Mạng đang chậm");
        PlayerOverlay.setTextOrHide(controls.detailText, "Thử một cách để xem mượt hơn:");
        TrackInfo hls = null;
        // The first HLS variant, if there is one, backs the "hls" option.
        for (TrackInfo t : (List<TrackInfo>) args.variants) if (hls == null && t.kind == StreamFormat.HLS) hls = t;
        // An effectively final copy the anonymous listener can capture.
        TrackInfo hlsVariant = hls;
        OptionListener listener = new OptionListener() {
            @Override public void onOption(int index, OptionItem item) {
                dismissPanel();
                // Any value other than lighter, mirror and hls queues the retry at once instead of
                // after a delay.
                switch (item.value) {
                    case "lighter": selectVariant(args.lighterVariantId); break;
                    case "mirror": new PlayerActionSupplier(PlayerActivity.this, 0).invoke(); break;
                    case "hls": new PlayerItemClickListener(asidePanel, hlsVariant, 1).onClick(null); break;
                    default: retryPending = true; handler.post(retryRunnable); break;
                }
            }
        };
        int index = 0;
        // Buttons follow the order of the request's suggestActions; an unknown action becomes a
        // reload button that is always enabled.
        for (Object action : args.suggestActions) {
            String label;
            boolean enabled;
            switch ((String) action) {
                case "lighter": label = "Chất lượng nhẹ hơn"; enabled = args.lighterVariantId != null; break;
                case "mirror": label = "Đổi máy chủ"; enabled = mirrorState.mirrors.size() > 1; break;
                case "hls": label = getString(R.string.quality_hls); enabled = hls != null; break;
                default: label = "Tải lại"; enabled = true; break;
            }
            header.addView(PlayerOverlay.createOptionButton(controls, new OptionItem((String) action, enabled), listener, label, index++, label));
        }
        header.setVisibility(View.VISIBLE);
    }

    private ClickAction menuAction(int kind) {
        return new ClickAction(this, kind) {
            @Override public void perform() { new PlayerActionSupplier(PlayerActivity.this, kind).invoke(); }
        };
    }

    public final void setPanelMode(PanelType type) {
        showPanel(type);
    }

    public final void hidePanel() {
        // Clears the controls' panel state and hides the header and episode list, while leaving
        // the overlay visible.
        controls.panelState = PanelState.NONE;
        controls.headerLayout.setVisibility(View.GONE);
        controls.episodeList.setVisibility(View.GONE);
        controls.overlay.setVisibility(View.VISIBLE);
    }

    public final void dismissPanel() {
        hidePanel();
        // Unlike hidePanel, also forgets which panel the player opened, which changes the kind
        // Back picks next.
        overlayState = PanelType.NONE;
    }

    public final void closeMenus() {
        dismissPanel();
        asideOpen = asideShown = false;
        asidePanel.root.setVisibility(View.GONE);
        // The video's right margin is set back to 0 when the menus close.
        ViewGroup.LayoutParams lp = playerView.getLayoutParams();
        ((FrameLayout.LayoutParams) lp).rightMargin = 0;
        playerView.requestLayout();
        // Resumes only if resumeAfterMenus is set; the flag is left as it is for
        // clearPendingResume.
        if (resumeAfterMenus) player.setPlaying(true);
    }

    public final void populateSidePanel() {
        refreshAudioTracks();
    }

    public final void renderDetails() {
        updateMetaText();
        refreshSourceInfo();
    }

    /** Lists the stream's audio tracks in the overlay's side panel. */
    public final void refreshAudioTracks() {
        ArrayList<AudioRow> rows = new ArrayList<>();
        // With no tracks reported yet the list stays empty and shows its empty-state text.
        if (loadedTracks != null) {
            for (Object g : loadedTracks.groups) {
                TracksGroup group = (TracksGroup) g;
                if (group.mediaTrackGroup.type != 1) continue;
                for (int i = 0; i < group.length; i++) {
                    PlayerFormat f = group.getTrackFormat(i);
                    int index = i;
                    // The label number is rows.size(), a running count across all audio groups,
                    // not i within the group.
                    String name = TrackLabels.getTrackLabel(new TrackInfo(null, f.label, null, f.language, f.channelCount, f.sampleMimeType), rows.size());
                    // The track's selected and supported states are passed to the row; choosing it
                    // selects that track and closes the panel.
                    rows.add(new AudioRow(name, group.selected[i], group.isTrackSupported(i, false), "", new ClickAction(this, 9) {
                        @Override public void perform() { player.selectTrack(group, index); hidePanel(); }
                    }));
                }
            }
        }
        controls.showOptionList(PanelState.AUDIO, "Âm thanh", rows, "Không có lựa chọn", "");
    }

    public final SubtitleStyle buildSubtitleStyle() {
        return subtitleStyle;
    }

    public final SubtitleTrackState buildSubtitleInfo() {
        // Subtitles exist with a single url or a dialog url; an info url alone does not count.
        boolean hasSubs = args.subtitleUrl != null || args.dialogSubtitleUrl != null;
        return new SubtitleTrackState(args.subtitlesOn, args.infoSubtitleUrl != null, hasSubs, (List<TrackInfo>) args.variants, args.variant, args.selectedVariantId);
    }

    public final void showSettingsPanel() {
        asideOpen = asideShown = true;
        asidePanel.state = buildSubtitleInfo();
        // An unapplied choice from the panel is shown in place of the applied style.
        asidePanel.style = pendingStyle != null ? pendingStyle : subtitleStyle;
        asidePanel.root.setVisibility(View.VISIBLE);
        asidePanel.render();
    }

    public final void openTrackMenu(TrackType type) {
        asidePanel.selectedTab = type;
        showSettingsPanel();
    }

    /** Takes the style chosen in the panel into use. */
    public final void commitPendingState() {
        // With nothing pending, nothing is applied or sent.
        if (pendingStyle != null) {
            subtitleStyle = pendingStyle;
            pendingStyle = null;
            applySubtitleStyle();
        }
    }

    public final void applySubtitleStyle() {
        // The style is sent field by field, then the view is refreshed and a changed offset
        // reloads the subtitle.
        sendMessage(JsonUtil.mapOf(new ValuePair[]{
                new ValuePair("type", "subtitleStyle"),
                new ValuePair("show", subtitleStyle.show),
                new ValuePair("fontFamily", subtitleStyle.fontFamily),
                new ValuePair("fontSize", subtitleStyle.fontSize),
                new ValuePair("color", subtitleStyle.color),
                new ValuePair("positionY", subtitleStyle.positionY),
                new ValuePair("outlineColor", subtitleStyle.outlineColor),
                new ValuePair("outlineWidth", subtitleStyle.outlineWidth),
                new ValuePair("backgroundOpacity", subtitleStyle.backgroundOpacity),
                new ValuePair("positionX", subtitleStyle.positionX),
                new ValuePair("timeOffsetSec", subtitleStyle.timeOffsetSec),
                new ValuePair("infoOnly", subtitleStyle.infoOnly)
        }));
        showSubtitles();
    }

    /** Whether an external info subtitle track exists (the "info only" mode needs one). */
    public final boolean hasInfoSubtitle() {
        return args.infoSubtitleUrl != null;
    }

    /** Asks Dart for another variant's url; it answers with replaceUrl. */
    public final void selectVariant(String id) {
        // The menus close first, which resumes playback when resumeAfterMenus is set; the message
        // carries the current position in seconds.
        closeMenus();
        sendMessage(JsonUtil.mapOf(new ValuePair[]{
                new ValuePair("type", "variant"),
                new ValuePair("id", id),
                new ValuePair("positionSec", player.getCurrentPosition() / 1000.0)
        }));
    }

    public final void openTool(String tool) {
        sendMessage(JsonUtil.mapOf(new ValuePair[]{new ValuePair("type", "tool"), new ValuePair("tool", tool)}));
    }

    public final GestureSettings getGestureSettings() {
        return args.gestures;
    }

    public final boolean hasEpisodeList() {
        return args.episodes.size() > 1;
    }

    // ---- episodes ----

    private EpisodeEntry nextEpisode() {
        List episodes = args.episodes;
        // Stops one short of the end, so the last episode and an unknown id both give null; the
        // first matching id wins.
        for (int i = 0; i < episodes.size() - 1; i++) {
            if (((EpisodeEntry) episodes.get(i)).id.equals(episodeId)) return (EpisodeEntry) episodes.get(i + 1);
        }
        return null;
    }

    public final void updateNextButton() {
        controls.nextButton.setVisibility(nextEpisode() != null ? View.VISIBLE : View.GONE);
        // The skip button shows only when the request has a positive skipIntroSec.
        controls.skipButton.setVisibility(args.skipIntroSec > 0 ? View.VISIBLE : View.GONE);
        controls.getEpisodesButton().setVisibility(args.episodes.size() > 1 ? View.VISIBLE : View.GONE);
        controls.updateHintVisibility();
    }

    /** Moves to the next episode; at the end of an episode only when autoplay is on. */
    public final void showNextEpisode(boolean atEnd) {
        EpisodeEntry next = nextEpisode();
        // A manual request ignores autoplayNext; only the end-of-episode call checks it.
        if (next == null || (atEnd && !args.autoplayNext)) return;
        playEpisode(next.id);
    }

    /** Asks Dart to open an episode; it answers with open. */
    public final void playEpisode(String id) {
        // episodeId changes before Dart is asked, so nextEpisode already counts from the requested
        // episode.
        episodeId = id;
        showLoading(args.nextEpisodeTitle != null ? args.nextEpisodeTitle : "");
        sendMessage(JsonUtil.mapOf(new ValuePair[]{new ValuePair("type", "episode"), new ValuePair("episodeId", id)}));
    }
}
