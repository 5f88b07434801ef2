/*
 * Builds the whole on-screen layer of a video player in code: a root FrameLayout holding a control
 * overlay (chips, title, timeline, button row, preview popup), a loading view, a header and a side
 * panel that lists options. Every size passes through one scale factor taken from the display
 * against a 1280 by 720 reference, so margins, text sizes and corner radii grow together. The
 * constructor wires each button to a callback object and keeps public references to the views
 * whose state changes later. showOptionList rebuilds the side panel through showPanel, and
 * updatePreview moves the preview popup over the timeline. panelState records the panel last
 * shown, so rebuilding that same panel can keep its focus position.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

public final class PlayerOverlay {
    public final PlayerActivity context;

    public final FontProvider fonts;

    public final PlayerActivity host;

    /**
     * Longer display side in pixels, taken with max so the result is the same in either
     * orientation; screenShort is the matching min.
     */
    public final int screenLong;

    public final int screenShort;

    /**
     * Factor that dp, styleText and createRoundedBackground multiply every design size by.
     */
    public final float scale;

    public final FrameLayout root;

    public final FrameLayout overlay;

    public final LinearLayout topBar;

    public final LoadingSpinner spinner;

    public final TextView badge;

    public final TextView chipFirst;

    public final TextView chipSecond;

    public final TextView heroTitle;

    public final TextView subtitle;

    public final TextView statusBadge;

    public final TextView timeLabel;

    public final TimelineView progressBar;

    public final LinearLayout buttonRow;

    /**
     * Stays GONE until updatePreview positions and binds it.
     */
    public final OutlinedTextView previewPopup;

    public final SampleTextView loadingOverlay;

    public final LinearLayout playButton;

    public final LinearLayout settingsButton;

    public final LinearLayout subtitleButton;

    public final LinearLayout skipButton;

    public final LinearLayout nextButton;

    public final LinearLayout sourceButton;

    public final LinearLayout qualityButton;

    public final LinearLayout episodesButton;

    public final TextView hideHint;

    public final TextView chipThird;

    public final LinearLayout headerLayout;

    public final LinearLayout episodeList;

    public final TextView titleText;

    public final TextView detailText;

    /**
     * Starts as NONE, is set by showPanel, and is compared in showOptionList to decide whether the
     * old focus index still applies.
     */
    public PanelState panelState;

    /**
     * The ImageView inside playButton, taken from the button's first child in the constructor.
     */
    public final ImageView playIcon;

    public PlayerOverlay(PlayerActivity context, FontProvider fonts, PlayerActivity host) {
        // getClass() forces a NullPointerException for a null fonts before any view is built; the
        // later getClass() calls on looked-up strings do the same.
        fonts.getClass();
        this.context = context;
        this.fonts = fonts;
        this.host = host;
        this.screenLong = Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        this.screenShort = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        // Matching the longer side to 1280 and the shorter to 720, then taking the smaller ratio,
        // keeps the design inside the screen: 1920x1080 gives 1.5, and 2560x1080 gives min(2.0,
        // 1.5) = 1.5, so extra width does not enlarge the layout.
        this.scale = Math.min(this.screenLong / 1280.0f, this.screenShort / 720.0f);
        this.root = new FrameLayout(context);
        this.overlay = new FrameLayout(context);
        LinearLayout chipRow = new LinearLayout(context);
        this.topBar = new LinearLayout(context);
        this.spinner = new LoadingSpinner(context);
        this.badge = new TextView(context);
        this.chipFirst = new TextView(context);
        this.chipSecond = new TextView(context);
        this.chipThird = new TextView(context);
        this.heroTitle = new TextView(context);
        this.subtitle = new TextView(context);
        this.statusBadge = new TextView(context);
        this.timeLabel = new TextView(context);
        this.progressBar = new TimelineView(context, this.scale);
        this.buttonRow = new LinearLayout(context);
        LinearLayout timelineRow = new LinearLayout(context);
        TextView textView = this.badge;
        FrameLayout frameLayout = this.root;
        // The second size is kept at no less than 1.0 even when scale drops below 1/3.
        this.previewPopup = new OutlinedTextView(context, 10.0f * this.scale, Math.max(1.0f, 3.0f * this.scale), this.scale * 18.0f);
        this.episodeList = new LinearLayout(context);
        this.headerLayout = new LinearLayout(context);
        this.titleText = new TextView(context);
        this.detailText = new TextView(context);
        this.loadingOverlay = new SampleTextView(context);
        this.panelState = PanelState.NONE;

        View overlayView = new View(context);
        overlayView.setBackgroundColor(-1207959552);
        LinearLayout buttonRowLayout = this.buttonRow;
        // Added to the overlay before any control, so the later children draw over this 300-unit
        // band.
        this.overlay.addView(overlayView, new FrameLayout.LayoutParams(-1, this.dp(300.0f), 80));
        chipRow.setOrientation(0);
        chipRow.setGravity(16);
        LinearLayout topBarLayout = this.topBar;
        topBarLayout.setOrientation(0);
        topBarLayout.setGravity(16);
        topBarLayout.setPadding(this.dp(12.0f), this.dp(6.0f), this.dp(12.0f), this.dp(6.0f));
        topBarLayout.setVisibility(View.GONE);
        topBarLayout.setFocusable(true);
        topBarLayout.setClickable(true);
        // The top bar starts GONE but is focusable and clickable, so it can take focus and clicks
        // once something makes it visible.
        topBarLayout.setOnClickListener(new PlayerControlClickListener(8, this));
        topBarLayout.addView((View)this.spinner, new LinearLayout.LayoutParams(this.dp(16.0f), this.dp(16.0f)));
        TextView badgeLabel = textView;
        this.styleText(badgeLabel, 14.0f, 600, -724243, "");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        layoutParams.leftMargin = this.dp(6.0f);
        topBarLayout.addView((View)badgeLabel, (ViewGroup.LayoutParams)layoutParams);
        this.styleChip(this.chipFirst);
        this.styleChip(this.chipSecond);
        this.styleChip(this.chipThird);
        // The top bar goes into chipRow first, then the three chips, each with a 10-unit left
        // margin; all four start GONE, so the row shows nothing at first.
        for (View view : (List<View>) java.util.Arrays.asList(new View[]{topBarLayout, this.chipFirst, this.chipSecond, this.chipThird})) {
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.leftMargin = this.dp(10.0f);
            chipRow.addView(view, (ViewGroup.LayoutParams)layoutParams2);
        }
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2, 8388661);
        layoutParams3.topMargin = this.dp(40.0f);
        layoutParams3.rightMargin = this.dp(56.0f);
        this.overlay.addView((View)chipRow, (ViewGroup.LayoutParams)layoutParams3);
        LinearLayout controlsColumn = new LinearLayout(context);
        controlsColumn.setOrientation(1);
        LinearLayout titleColumn = new LinearLayout(context);
        titleColumn.setOrientation(1);
        this.styleText(this.heroTitle, 28.0f, 800, -724243, "");
        this.heroTitle.setMaxLines(1);
        this.heroTitle.setEllipsize(TextUtils.TruncateAt.END);
        titleColumn.addView((View)this.heroTitle);
        this.styleText(this.subtitle, 17.0f, 400, -3616566, "");
        this.subtitle.setMaxLines(1);
        this.subtitle.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout subtitleRow = new LinearLayout(context);
        subtitleRow.setOrientation(0);
        subtitleRow.setGravity(16);
        // Weight 0 keeps the subtitle at its wrapped width, leaving room beside it for
        // statusBadge.
        subtitleRow.addView((View)this.subtitle, (ViewGroup.LayoutParams)(new LinearLayout.LayoutParams(-2, -2, 0.0f)));
        this.styleText(this.statusBadge, 15.0f, 600, -599418, "");
        this.statusBadge.setPadding(this.dp(10.0f), this.dp(3.0f), this.dp(10.0f), this.dp(3.0f));
        // The badge's only background with a stroke; the 1-unit stroke width still yields at least
        // one pixel through createRoundedBackground.
        this.statusBadge.setBackground((Drawable)this.createRoundedBackground(-433445872, 8.0f, 1.0f, -9741794));
        this.statusBadge.setMaxLines(1);
        this.statusBadge.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams4.leftMargin = this.dp(12.0f);
        subtitleRow.addView((View)this.statusBadge, (ViewGroup.LayoutParams)layoutParams4);
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams5.topMargin = this.dp(4.0f);
        titleColumn.addView((View)subtitleRow, (ViewGroup.LayoutParams)layoutParams5);
        controlsColumn.addView((View)titleColumn);
        timelineRow.setOrientation(0);
        timelineRow.setGravity(16);
        this.styleText(this.timeLabel, 16.0f, 400, -3616566, "00:00");
        this.progressBar.setLabelTextSize(this.scale * 15.0f);
        this.progressBar.setLabelTypeface(this.fonts.getTypeface(700));
        this.progressBar.setLabel("00:00");
        this.progressBar.setContentDescription(context.getString(R.string.player_timeline));
        TimelineView timelineView = this.progressBar;
        // Width 0 with weight 1 gives the timeline all the row width left over after timeLabel and
        // the 16-unit gap.
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(0, this.dp(32.0f), 1.0f);
        layoutParams6.rightMargin = this.dp(16.0f);
        timelineRow.addView((View)timelineView, (ViewGroup.LayoutParams)layoutParams6);
        timelineRow.addView((View)this.timeLabel);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams7.topMargin = this.dp(18.0f);
        controlsColumn.addView((View)timelineRow, (ViewGroup.LayoutParams)layoutParams7);
        buttonRowLayout.setOrientation(0);
        buttonRowLayout.setGravity(16);
        Object rewindDesc = context.getString(R.string.player_rewind);
        rewindDesc.getClass();
        // Rewind is added directly, without the 12-unit left margin that addToButtonRow gives each
        // later button, so the row starts flush with its left edge.
        this.buttonRow.addView((View)this.createIconButton(R.drawable.ic_player_rewind, (String)null, (String)rewindDesc, (Function0)(new PlayerActionCallback(this, 4))), (ViewGroup.LayoutParams)(new LinearLayout.LayoutParams(-2, this.dp(60.0f))));
        Object playDesc = context.getString(R.string.player_play);
        playDesc.getClass();
        this.playButton = this.createIconButton(R.drawable.ic_player_play, (String)null, (String)playDesc, (Function0)(new PlayerActionCallback(this, 5)));
        // createIconButton adds the ImageView as the first child, so this cast depends on that
        // order.
        Object playIconChild = this.getPlayButton().getChildAt(0);
        playIconChild.getClass();
        this.playIcon = (ImageView)playIconChild;
        PlayerOverlay.addToButtonRow(this, this.getPlayButton());
        Object forwardDesc = context.getString(R.string.player_forward);
        forwardDesc.getClass();
        PlayerOverlay.addToButtonRow(this, this.createIconButton(R.drawable.ic_player_forward, (String)null, (String)forwardDesc, (Function0)(new PlayerActionCallback(this, 6))));
        Object settingsLabel = context.getString(R.string.player_settings);
        Object settingsDesc = context.getString(R.string.player_settings);
        settingsDesc.getClass();
        this.settingsButton = this.createIconButton(R.drawable.ic_player_settings, (String)settingsLabel, (String)settingsDesc, (Function0)(new PlayerActionCallback(this, 7)));
        PlayerOverlay.addToButtonRow(this, this.settingsButton);
        Object subtitleLabel = context.getString(R.string.player_subtitle);
        Object subtitleDesc = context.getString(R.string.player_subtitle);
        subtitleDesc.getClass();
        this.subtitleButton = this.createIconButton(R.drawable.ic_player_subtitle, (String)subtitleLabel, (String)subtitleDesc, (Function0)(new PlayerActionCallback(this, 8)));
        PlayerOverlay.addToButtonRow(this, this.subtitleButton);
        Object skipLabel = context.getString(R.string.player_skip_intro);
        Object skipDesc = context.getString(R.string.player_skip_intro);
        skipDesc.getClass();
        this.skipButton = this.createIconButton(R.drawable.ic_player_next, (String)skipLabel, (String)skipDesc, (Function0)(new PlayerActionCallback(this, 9)));
        // Skip, next, source and episodes all start GONE; updateHintVisibility decides from skip,
        // source and episodes whether hideHint shows.
        this.skipButton.setVisibility(View.GONE);
        PlayerOverlay.addToButtonRow(this, this.skipButton);
        Object nextLabel = context.getString(R.string.player_next);
        Object nextDesc = context.getString(R.string.player_next_desc);
        nextDesc.getClass();
        this.nextButton = this.createIconButton(R.drawable.ic_player_next, (String)nextLabel, (String)nextDesc, (Function0)(new PlayerActionCallback(this, 0)));
        this.nextButton.setVisibility(View.GONE);
        PlayerOverlay.addToButtonRow(this, this.nextButton);
        Object sourceLabel = context.getString(R.string.player_source);
        Object sourceDesc = context.getString(R.string.player_source);
        sourceDesc.getClass();
        this.sourceButton = this.createIconButton(R.drawable.ic_player_source, (String)sourceLabel, (String)sourceDesc, (Function0)(new PlayerActionCallback(this, 1)));
        this.getSourceButton().setVisibility(View.GONE);
        PlayerOverlay.addToButtonRow(this, this.getSourceButton());
        Object qualityLabel = context.getString(R.string.player_quality);
        Object qualityDesc = context.getString(R.string.player_quality);
        qualityDesc.getClass();
        this.qualityButton = this.createIconButton(R.drawable.ic_player_quality, (String)qualityLabel, (String)qualityDesc, (Function0)(new PlayerActionCallback(this, 2)));
        PlayerOverlay.addToButtonRow(this, this.qualityButton);
        Object episodesLabel = context.getString(R.string.player_episodes);
        Object episodesDesc = context.getString(R.string.player_episodes_desc);
        episodesDesc.getClass();
        this.episodesButton = this.createIconButton(R.drawable.ic_player_episodes, (String)episodesLabel, (String)episodesDesc, (Function0)(new PlayerActionCallback(this, 3)));
        this.getEpisodesButton().setVisibility(View.GONE);
        PlayerOverlay.addToButtonRow(this, this.getEpisodesButton());
        LinearLayout buttonRowView = buttonRowLayout;
        View spacer = new View(context);
        // A zero-width spacer with weight 1 takes up the leftover width, pushing hideHint to the
        // far end of the row.
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(0, 1, 1.0f);
        buttonRowView.addView(spacer, (ViewGroup.LayoutParams)layoutParams8);
        Object hideHintText = context.getString(R.string.player_hide_hint);
        hideHintText.getClass();
        this.hideHint = this.createText(15.0f, 400, -5984601, (String)hideHintText);
        buttonRowView.addView((View)this.hideHint);
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams9.topMargin = this.dp(18.0f);
        controlsColumn.addView((View)buttonRowView, (ViewGroup.LayoutParams)layoutParams9);
        // The controls column sits at the bottom of the overlay with 56-unit side margins and a
        // 40-unit bottom margin.
        FrameLayout.LayoutParams layoutParams10 = new FrameLayout.LayoutParams(-1, -2, 80);
        layoutParams10.leftMargin = this.dp(56.0f);
        layoutParams10.rightMargin = this.dp(56.0f);
        layoutParams10.bottomMargin = this.dp(40.0f);
        this.overlay.addView((View)controlsColumn, (ViewGroup.LayoutParams)layoutParams10);
        this.previewPopup.setVisibility(View.GONE);
        this.previewPopup.setTypeface(this.fonts.getTypeface(700));
        // The popup is 240 by 163.8 units; updatePreview subtracts the same dp(240) and dp(163.8)
        // values, so the sizes here and there must change together.
        this.overlay.addView((View)this.previewPopup, (ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(this.dp(240.0f), this.dp(163.8f), 8388659)));
        // Root children draw in the order added: overlay, loadingOverlay, headerLayout, then
        // episodeList on top.
        frameLayout.addView((View)this.overlay, (ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(-1, -1)));
        this.loadingOverlay.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams11 = new FrameLayout.LayoutParams(-1, -1);
        // The 500-unit right margin equals the side panel's width, so this view covers only the
        // area left of the panel.
        layoutParams11.rightMargin = this.dp(500.0f);
        frameLayout.addView((View)this.loadingOverlay, (ViewGroup.LayoutParams)layoutParams11);
        this.headerLayout.setOrientation(1);
        this.headerLayout.setVisibility(View.GONE);
        LinearLayout header = this.headerLayout;
        TextView headerTitle = this.titleText;
        this.styleText(headerTitle, 24.0f, 800, -724243, "");
        headerTitle.setMaxLines(1);
        headerTitle.setEllipsize(TextUtils.TruncateAt.END);
        this.styleText(this.detailText, 16.0f, 400, -3616566, "");
        header.addView((View)this.titleText);
        LinearLayout.LayoutParams layoutParams12 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams12.topMargin = this.dp(4.0f);
        header.addView((View)this.detailText, (ViewGroup.LayoutParams)layoutParams12);
        FrameLayout.LayoutParams layoutParams13 = new FrameLayout.LayoutParams(-1, -2, 8388659);
        layoutParams13.topMargin = this.dp(40.0f);
        layoutParams13.leftMargin = this.dp(48.0f);
        // A 548 right margin is the 500-unit panel plus 48, mirroring the header's 48-unit left
        // margin.
        layoutParams13.rightMargin = this.dp(548.0f);
        frameLayout.addView((View)this.headerLayout, (ViewGroup.LayoutParams)layoutParams13);
        this.episodeList.setOrientation(1);
        this.episodeList.setPadding(this.dp(32.0f), this.dp(36.0f), this.dp(32.0f), this.dp(28.0f));
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setColor(-14536665);
        GradientDrawable gradientDrawable5 = new GradientDrawable();
        gradientDrawable5.setColor(-15722734);
        LayerDrawable layerDrawable2 = new LayerDrawable(new Drawable[]{gradientDrawable4, gradientDrawable5});
        // The second layer is inset only on the left, leaving a strip of the first color along
        // that edge; max keeps it at least one pixel wide, for example dp(1) at scale 0.4 is
        // (int)(0.4 + 0.5) = 0.
        layerDrawable2.setLayerInset(1, Math.max(1, this.dp(1.0f)), 0, 0, 0);
        this.episodeList.setBackground(layerDrawable2);
        this.episodeList.setVisibility(View.GONE);
        // Being clickable lets the panel take touches on its empty areas instead of passing them
        // to views below.
        this.episodeList.setClickable(true);
        frameLayout.addView((View)this.episodeList, (ViewGroup.LayoutParams)(new FrameLayout.LayoutParams(this.dp(500.0f), -1, 8388613)));
    }

    /**
     * Appends a button 60 units tall with a 12-unit left margin; the order of calls sets the order
     * in the row.
     */
    public static void addToButtonRow(PlayerOverlay playerOverlay, LinearLayout button) {
        ViewGroup linearLayout = playerOverlay.buttonRow;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, playerOverlay.dp(60.0f));
        layoutParams.leftMargin = playerOverlay.dp(12.0f);
        linearLayout.addView((View)button, (ViewGroup.LayoutParams)layoutParams);
    }

    /**
     * The first entry's color applies when the view has that single state; the empty set matches
     * every other state and must stay last, because ColorStateList uses the first entry that
     * matches.
     */
    public static ColorStateList focusTextColors() {
        return new ColorStateList(new int[][]{new int[]{16842908}, new int[0]}, new int[]{-16118004, -724243});
    }

    /**
     * Hides the view when the text is null or blank; null is set as empty text, so a hidden view
     * never keeps older text.
     */
    public static void setTextOrHide(TextView view, String text) {
        if (text == null) {
            text = "";
        }
        view.setText(text);
        // text cannot be null here after the substitution above, so only the blank check
        // decides.
        view.setVisibility((text == null || StringUtils.isBlank(text)) ^ true ? View.VISIBLE : View.GONE);
    }

    /**
     * Disabled items become INVISIBLE rather than GONE, so they keep their space and neighbours do
     * not shift; only enabled items get a click listener.
     */
    public static final TextView createOptionButton(PlayerOverlay playerOverlay, OptionItem item, OptionListener listener, String text, int index, String description) {
        TextView view = playerOverlay.createText(18.0f, 400, -724243, text);
        view.setTextColor(focusTextColors());
        view.setDuplicateParentStateEnabled(true);
        view.setGravity(17);
        view.setContentDescription(description);
        boolean enabled = item.enabled;
        view.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        if (enabled)
            view.setOnClickListener(new OptionClickListener(index, 1, listener, item));
        return view;
    }

    /**
     * StateListDrawable uses the first matching entry, so the specific state goes in first and the
     * empty catch-all set last.
     */
    public static StateListDrawable buildSelectorBackground(Drawable selected, GradientDrawable normal) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{16842908}, selected);
        stateListDrawable.addState(new int[0], normal);
        return stateListDrawable;
    }

    /**
     * Builds a full-width row 58 units tall with a 10-unit top margin and one ellipsized label;
     * enabled sets only the opacity (1.0 or 0.4), while focusable sets both focus and clicks.
     */
    public final LinearLayout createOptionRow(String label, boolean enabled, boolean focusable) {
        LinearLayout linearLayout = new LinearLayout(this.context);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        linearLayout.setPadding(this.dp(20.0f), 0, this.dp(10.0f), 0);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.createRoundedBackground(-1458097, 14.0F, 0.0F, 0),
                this.createRoundedBackground(-724243, 11.0F, 0.0F, 0)});

        // The lighter inner layer is inset 3 units on every side, leaving a 3-unit ring of the
        // outer color; its radius of 11 against 14 shrinks by that inset so the ring keeps an even
        // width round the corners.
        layerDrawable.setLayerInset(1, this.dp(3.0f), this.dp(3.0f), this.dp(3.0f), this.dp(3.0f));
        linearLayout.setBackground(buildSelectorBackground(layerDrawable, this.createRoundedBackground(-15459305, 14.0F, 0.0F, 0)));
        linearLayout.setFocusable(focusable);
        linearLayout.setClickable(focusable);
        linearLayout.setAlpha(enabled ? 1.0F : 0.4F);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, this.dp(58.0F));
        layoutParams.topMargin = this.dp(10.0F);
        // Layout params go on the row itself, so showOptionList can call addView without params
        // and keep them.
        linearLayout.setLayoutParams(layoutParams);

        TextView textView = this.createText(19.0F, 600, -724243, label);
        textView.setTextColor(focusTextColors());
        textView.setDuplicateParentStateEnabled(true);
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        linearLayout.addView((View)textView, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(0, -2, 1.0F));

        return linearLayout;
    }

    /**
     * Gives a chip the shared chip style and leaves it GONE until other code shows it.
     */
    public final void styleChip(TextView chip) {
        this.styleText(chip, 14.0F, 600, -724243, "");
        chip.setPadding(this.dp(12.0F), this.dp(6.0F), this.dp(12.0F), this.dp(6.0F));
        chip.setBackground(this.createRoundedBackground(-652993513, 8.0F, 0.0F, 0));
        chip.setVisibility(View.GONE);
    }

    /**
     * hasFocus is also true when a descendant holds focus, so a row counts if anything inside it
     * is focused; indices include the title view at 0, and -1 means no child has focus.
     */
    public final int findFocusedIndex() {
        int j = this.episodeList.getChildCount();
        for (int i = 0; i < j; i++) {
            View child = this.episodeList.getChildAt(i);
            if (child.hasFocus())
                return i;
        }
        return -1;
    }

    /**
     * When the field is null, its name goes to Checks.throwUninitialized; the following throw null
     * ensures the method still never returns normally in that case.
     */
    public final LinearLayout getEpisodesButton() {
        LinearLayout linearLayout2 = this.episodesButton;
        if (linearLayout2 != null) {
            return linearLayout2;
        } else {
            Checks.throwUninitialized("episodesButton");
            throw null;
        }
    }

    /**
     * Same pattern as getEpisodesButton; the constructor calls it right after assigning
     * playButton.
     */
    public final LinearLayout getPlayButton() {
        LinearLayout linearLayout2 = this.playButton;
        if (linearLayout2 != null)
            return linearLayout2;
        Checks.throwUninitialized("playButton");
        throw null;
    }

    public final LinearLayout getSourceButton() {
        LinearLayout linerLayout = this.sourceButton;
        if (linerLayout != null)
            return linerLayout;
        Checks.throwUninitialized("sourceButton");
        throw null;
    }

    /**
     * A centered, full-width hint line with a 10-unit top margin set on the view itself.
     */
    public final TextView createHint(String text) {
        TextView textView = this.createText(14.0F, 400, -8418686, text);
        textView.setGravity(17);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = this.dp(10.0F);
        textView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
        return textView;
    }

    public final TextView createText(float size, int weight, int color, CharSequence text) {
        TextView textView = new TextView(this.context);
        this.styleText(textView, size, weight, color, text);
        return textView;
    }

    /**
     * Clears every child of the panel, so a caller that needs the old focus index has to read it
     * before calling this, as showOptionList does.
     */
    public final void showPanel(PanelState state) {
        this.panelState = state;
        this.episodeList.removeAllViews();
        this.episodeList.setVisibility(View.VISIBLE);
        this.overlay.setVisibility(View.GONE);
    }

    /**
     * Adding 0.5 before truncating rounds positive values half up: at scale 1.5, dp(12) =
     * (int)(18.5) = 18 and dp(163.8) = (int)(246.2) = 246.
     */
    public final int dp(float value) {
        return (int)(value * this.scale + 0.5F);
    }

    /**
     * The corner radius is scaled but not rounded; a stroke is added only when strokeWidth is
     * above zero and is at least one pixel wide.
     */
    public final GradientDrawable createRoundedBackground(int color, float radius, float strokeWidth, int strokeColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius * this.scale);
        if (strokeWidth > 0.0F)
            gradientDrawable.setStroke(Math.max(1, dp(strokeWidth)), strokeColor);
        return gradientDrawable;
    }

    public final void showOptionList(PanelState state, String title, ArrayList<AudioRow> rows, String emptyText, String hint) {
        // The old position is only kept when the same panel is rebuilt; for a different panel, -1
        // makes the later getChildAt return null.
        int focusedIndex = (state == this.panelState) ? findFocusedIndex() : -1;
        // showPanel removes the old rows, so the focus index has to be taken before this call.
        showPanel(state);
        TextView textView = this.createText(26.0F, 800, -724243, title);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = dp(6.0F);
        textView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);

        ViewGroup viewGroup1 = (ViewGroup)this.episodeList;
        viewGroup1.addView((View)textView);
        // With no rows, a single row that is neither enabled nor focusable shows emptyText; the
        // loop then does nothing and no row is picked for focus.
        if (rows.isEmpty())
            viewGroup1.addView((View)this.createOptionRow(emptyText, false, false));
        int size = rows.size();
        View focused = null;
        for (int index = 0; index < size; index++) {
            AudioRow audioRow = rows.get(index);
            String label = audioRow.label;
            boolean selected = audioRow.selected;
            String detail = audioRow.meta;
            boolean enabled = audioRow.enabled;
            // enabled drives both the dimming and the focusability, so disabled rows cannot be
            // focused or clicked.
            LinearLayout linearLayout = createOptionRow(label, enabled, enabled);
            // The detail text is added only when it is not blank; it uses the same focus-colour
            // scheme as focusTextColors, with its own secondary colour.
            if (!StringUtils.isBlank((CharSequence)detail)) {
                TextView detailView = this.createText(15.0F, 400, -3616566, detail);
                detailView.setTextColor(new ColorStateList(new int[][]{new int[]{16842908}, new int[0]}, new int[]{-16118004, -3616566}));
                detailView.setDuplicateParentStateEnabled(true);
                detailView.setMaxLines(1);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
                layoutParams2.leftMargin = dp(8.0F);
                linearLayout.addView((View)detailView, (ViewGroup.LayoutParams)layoutParams2);
            }
            // An empty string still takes up the 40-unit column, so labels line up whether or not
            // a row is selected.
            TextView checkView = this.createText(19.0F, 700, -1458097, selected ? "\u2713" : "");
            checkView.setGravity(17);
            linearLayout.addView((View)checkView, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(dp(40.0F), -2));
            linearLayout.setOnClickListener(new PlayerControlClickListener(7, audioRow));
            viewGroup1.addView((View)linearLayout);
            // A selected enabled row wins; otherwise the first enabled row gets focus
            if (selected && enabled)
                focused = linearLayout;
            // This check runs after the selected check, so a selected row later in the list still
            // replaces an earlier unselected one; with several selected enabled rows, the last one
            // wins.
            if (focused == null && enabled)
                focused = linearLayout;
        }
        // A weighted spacer takes the leftover height, pushing the hint to the bottom of the
        // panel.
        viewGroup1.addView(new View(this.context), (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(1, 0, 1.0F));
        viewGroup1.addView((View)this.createHint(hint));
        // Keep focus on the same position when the panel is rebuilt
        View previousFocus = viewGroup1.getChildAt(focusedIndex);
        // getChildAt returns null for -1 or an index past the end, so a first showing or a shorter
        // list falls back to the row chosen above; a non-focusable child at that index, such as
        // the title or the empty row, is also ignored.
        if (previousFocus != null) {
            if (!previousFocus.isFocusable()) {
                previousFocus = null;
            }
            if (previousFocus != null) {
                focused = previousFocus;
            }
        }
        // When no row is enabled and no earlier position applies, no focus is requested.
        if (focused != null)
            focused.requestFocus();
    }

    /**
     * Positions the preview above the timeline at time positionMs. It is hidden and unbound when there is
     * no info or the overlay is not VISIBLE.
     */
    public final void updatePreview(ThumbnailCue cue, long positionMs) {
        OutlinedTextView textView = this.previewPopup;
        if (cue == null || this.overlay.getVisibility() != View.VISIBLE) {
            textView.info = null;
            textView.setVisibility(View.GONE);
            return;
        }
        // The difference between the timeline's window position and the overlay's window position
        // gives the timeline's offset inside the overlay, the frame in which the popup's
        // translations are applied.
        int[] windowLocation = new int[2];
        int[] overLayLocation = new int[2];
        this.progressBar.getLocationInWindow(windowLocation);
        this.overlay.getLocationInWindow(overLayLocation);

        float offsetX = windowLocation[0] - overLayLocation[0];
        float offsetY = windowLocation[1] - overLayLocation[1];

        long durationMs = this.progressBar.getDurationMs();
        // A duration of zero or less avoids the division and pins the popup to the start: a 30 000
        // ms position in a 120 000 ms video gives 0.25, and values past the end clamp to 1.
        float fraction = (durationMs > 0L) ? MathUtils.clamp((float)positionMs / durationMs, 0.0F, 1.0F) : 0.0F;

        SliderPainter painter = this.progressBar.renderer;
        float width = this.progressBar.getWidth();
        float height = this.progressBar.getHeight();
        float inset = painter.measureInset(height);
        // The thumb x moves from inset at fraction 0 to the full width at fraction 1: width 1000,
        // inset 20 and fraction 0.5 give 980 × 0.5 + 20 = 510, plus offsetX.
        float thumbX = (width - painter.measureInset(height)) * fraction + inset + offsetX;

        // maxX is the leftmost popup position that still keeps its right edge at the timeline's
        // right edge.
        float maxX = this.progressBar.getWidth() + offsetX - dp(240.0f);
        // The popup is centred on the thumb and then clamped to the timeline: at scale 1.5 the
        // width is 360, so with offsetX 84 and width 1000, maxX is 724, and thumbX 594 gives 414;
        // at fraction 0, 104 − 180 clamps up to 84. min and max keep the bounds ordered even when
        // the timeline is narrower than the popup.
        textView.setTranslationX(MathUtils.clamp(thumbX - dp(240.0f) / 2.0f, Math.min(offsetX, maxX), Math.max(offsetX, maxX)));
        // Places the popup's bottom edge 14 scaled units above the timeline: at scale 1.5 that is
        // offsetY − 246 − 21.
        textView.setTranslationY(offsetY - dp(163.8f) - 14.0f * this.scale);
        textView.bind(cue, TimeFormat.format(positionMs));
    }

    public final void styleText(TextView textView, float size, int weight, int color, CharSequence text) {
        // Text size is set in raw pixels times scale, so text grows by the same factor as dp
        // rather than by the system text setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * this.scale);
        textView.setTypeface(this.fonts.getTypeface(weight));
        textView.setTextColor(color);
        textView.setText(text);
        // Font padding is turned off so the padding and margins given here set the spacing.
        textView.setIncludeFontPadding(false);
    }

    /**
     * The container takes the focus and click states; the icon and label copy its state through
     * setDuplicateParentStateEnabled and switch colour via focusTextColors.
     */
    public final LinearLayout createIconButton(int iconRes, String text, String contentDescription, Function0 action) {
        LinearLayout linearLayout = new LinearLayout(this.context);

        linearLayout.setOrientation(0);
        linearLayout.setGravity(17);
        linearLayout.setMinimumWidth(dp(60.0F));

        // Only buttons with a label get side padding; icon-only buttons rely on the 60-unit
        // minimum width.
        int padding = (text != null) ? dp(16.0F) : 0;
        linearLayout.setPadding(padding, 0, padding, 0);

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.createRoundedBackground(-1458097, 30.0F, 0.0F, 0),
                this.createRoundedBackground(-724243, 27.0F, 0.0F, 0)});

        // Same ring construction as createOptionRow: a 3-unit inset, with the inner radius 27
        // smaller than the outer 30 by that inset.
        layerDrawable.setLayerInset(1, dp(3.0F), dp(3.0F), dp(3.0F), dp(3.0F));

        linearLayout.setBackground(buildSelectorBackground(layerDrawable, this.createRoundedBackground(-433440209, 30.0F, 0.0F, 0)));
        linearLayout.setFocusable(true);
        linearLayout.setClickable(true);
        linearLayout.setContentDescription(contentDescription);
        // The click goes to ChoiceClickListener with the given action and this overlay rather than
        // calling the action directly.
        linearLayout.setOnClickListener(new ChoiceClickListener(8, action, this));

        ImageView imageView = new ImageView(this.context);
        imageView.setImageResource(iconRes);
        imageView.setImageTintList(focusTextColors());
        imageView.setDuplicateParentStateEnabled(true);

        linearLayout.addView((View)imageView, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(dp(26.0F), dp(26.0F)));

        if (text != null) {
            TextView textView = this.createText(17.0F, 600, -724243, text);
            textView.setTextColor(focusTextColors());
            textView.setDuplicateParentStateEnabled(true);

            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.leftMargin = this.dp(10.0F);

            linearLayout.addView((View)textView, (ViewGroup.LayoutParams)layoutParams2);
        }

        return linearLayout;
    }

    /**
     * Hides the hint when sourceButton is visible together with skipButton or episodesButton; in
     * any other combination the hint shows.
     */
    public final void updateHintVisibility() {
        boolean hidden = this.skipButton.getVisibility() == View.VISIBLE && getSourceButton().getVisibility() == View.VISIBLE
                || getEpisodesButton().getVisibility() == View.VISIBLE && getSourceButton().getVisibility() == View.VISIBLE;
        this.hideHint.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
