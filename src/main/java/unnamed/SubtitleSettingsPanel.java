/*
 * Builds and refreshes the player's subtitle and stream-quality settings panel entirely in code.
 * The constructor assembles a fixed shell: a root column holding a padded tab bar above a scroll
 * view that fills the remaining height. render() clears and repopulates the tab bar and the
 * scrolled content from the current state, style and selectedTab each time it runs, and attaches
 * click listeners that receive the panel and the chosen value. render() does nothing until state
 * has been assigned. At its end it also shows or hides the host's phonePreview, depending on the
 * tab, the subtitle mode and whether the intro was accepted.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import vn.lanlalia.app.R;
import vn.lanlalia.app.player.PlayerActivity;

/**
 * state, selectedTab and style are the mutable inputs render() reads, so changing any of them has
 * no visible effect until render() runs again.
 */
public final class SubtitleSettingsPanel {
    /**
     * Stays null until assigned, and while it is null render() returns before touching any view.
     */
    public SubtitleTrackState state;
    /**
     * Supplies the Context for every view the panel creates and resolves all string resources.
     */
    public final PlayerActivity activity;
    public final FontProvider fonts;
    /**
     * Used only at the end of render(), where its root size, fonts and phonePreview drive the live
     * subtitle preview.
     */
    public final PlayerActivity player;
    /**
     * Read once from the display metrics and reused by dp() and every corner radius, so a later
     * density change is not picked up.
     */
    public final float density;
    public final LinearLayout root;
    public final LinearLayout tabBar;
    public final LinearLayout content;
    public final ScrollView scrollView;
    /**
     * Starts on the subtitle tab, and the content switch in render() branches on it.
     */
    public TrackType selectedTab;
    /**
     * Starts as SubtitleStyle.DEFAULT and supplies the selected font, step values, colours and
     * mode that render() highlights.
     */
    public SubtitleStyle style;

    /**
     * Builds only the static shell; tabBar and content stay empty until render() is called with
     * state set.
     */
    public SubtitleSettingsPanel(PlayerActivity activity, FontProvider fonts, PlayerActivity player) {
        this.activity = activity;
        this.fonts = fonts;
        this.player = player;
        this.density = activity.getResources().getDisplayMetrics().density;
        this.root = new LinearLayout(activity);
        this.tabBar = new LinearLayout(activity);
        this.content = new LinearLayout(activity);
        this.scrollView = new ScrollView(activity);
        this.selectedTab = TrackType.SUBTITLE;
        this.style = SubtitleStyle.DEFAULT;
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable[] layers = new GradientDrawable[2];
        layers[0] = new GradientDrawable();
        layers[0].setColor(-14536665);
        layers[1] = new GradientDrawable();
        layers[1].setColor(-15722734);
        LayerDrawable background = new LayerDrawable(layers);
        // The left inset leaves a thin line of the first layer visible as a divider
        background.setLayerInset(1, Math.max(1, dp(1)), 0, 0, 0);
        root.setBackground(background);
        // A clickable root consumes touches on the panel's empty areas, so they do not fall
        // through to views beneath it.
        root.setClickable(true);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabBar.setPadding(dp(12), dp(10), dp(12), dp(8));
        root.addView(tabBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(dp(12), dp(4), dp(12), dp(12));
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A zero height with weight 1 makes the scroll view take whatever height the tab bar
        // leaves.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    /**
     * Full-width layout params. Bit 2 of {@code defaults} selects a wrap_content height,
     * bit 4 selects the default top margin of 10dp.
     */
    public static LinearLayout.LayoutParams blockParams(SubtitleSettingsPanel panel, int height, int topMarginDp, int defaults) {
        // height arrives in pixels (callers pass dp(44)), while topMarginDp is converted below.
        // Defaults 7 sets both bits, giving wrap_content and a 10dp margin. Defaults 5 keeps the
        // passed height with a 10dp margin. Defaults 1 sets neither bit, so dp(44) and a zero
        // margin pass through unchanged.
        int resolvedHeight = (defaults & 2) != 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
        int resolvedMargin = (defaults & 4) != 0 ? 10 : topMarginDp;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resolvedHeight);
        layoutParams.topMargin = panel.dp(resolvedMargin);
        return layoutParams;
    }

    /**
     * Builds one of the two square buttons beside a step value. direction is -1 or +1 and goes,
     * together with the panel and the option, to StepClickListener. The content description fills
     * descriptionRes with the option's title.
     */
    public static final TextView createStepButton(SubtitleSettingsPanel panel, StepOption stepOption, String symbol, int direction, int descriptionRes) {
        TextView button = panel.createText(20.0f, 700, -724243, symbol);
        button.setGravity(Gravity.CENTER);
        button.setBackground(DrawableFactory.roundedRect(10.0f * panel.density, -14800350, panel.dp(2), false));
        button.setContentDescription(panel.activity.getString(descriptionRes, stepOption.title));
        button.setFocusable(true);
        button.setClickable(true);
        button.setOnClickListener(new StepClickListener(direction, 0, panel, stepOption));
        return button;
    }

    public final int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, at density 2.75, dp(1) is (2.75 + 0.5) = 3.25, which becomes 3, and dp(12) is
        // 33.5, which becomes 33.
        return (int) ((value * this.density) + 0.5f);
    }

    @SuppressWarnings("unchecked")
    public final void render() {
        // Reads state through a local so the rest of the method works on one snapshot of the
        // reference.
        SubtitleTrackState trackState = this.state;
        if (trackState == null) {
            return;
        }
        boolean introAccepted = trackState.introAccepted;
        boolean hasExternalSubtitles = trackState.hasExternalSubtitles;
        boolean hasSubtitles = trackState.hasSubtitles;
        List<TrackInfo> options = trackState.streams;
        // Both containers are emptied and rebuilt on every call, so views and listeners from an
        // earlier render are discarded rather than updated.
        this.tabBar.removeAllViews();
        ValuePair[] pairArr = new ValuePair[2];
        pairArr[0] = new ValuePair(TrackType.SUBTITLE, R.string.tab_subtitle);
        pairArr[1] = new ValuePair(TrackType.QUALITY, R.string.tab_quality);
        // Only the index matters here, so that every tab after the first gets a 6dp left gap.
        int i = 0;
        for (Object item : java.util.Arrays.asList(pairArr)) {
            ValuePair pair = (ValuePair) item;
            TrackType tab = (TrackType) pair.first;
            int titleRes = ((Number) pair.second).intValue();
            boolean isSelected = tab == this.selectedTab;
            TextView tabView = createText(14.0f, 700, isSelected ? -724243 : -5984601, this.activity.getString(titleRes));
            tabView.setGravity(Gravity.CENTER);
            tabView.setBackground(DrawableFactory.roundedRect(10.0f * this.density, isSelected ? -14009809 : 0, dp(2), false));
            tabView.setFocusable(true);
            tabView.setClickable(true);
            tabView.setSelected(isSelected);
            tabView.setOnClickListener(new PanelClickListener(1, this, tab));
            // Zero width with weight 1 splits the bar evenly between the two tabs.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, dp(40), 1.0f);
            if (i > 0) {
                layoutParams.leftMargin = dp(6);
            }
            this.tabBar.addView(tabView, layoutParams);
            i++;
        }
        this.content.removeAllViews();
        switch (this.selectedTab) {
            case SUBTITLE: {
                // Without subtitles the tab shows a single half-transparent row with no click
                // listener. hasSubtitles being false also makes the preview hidden at the end of
                // the method.
                if (!hasSubtitles) {
                    TextView disabledView = createText(14.0f, 600, -724243, this.activity.getString(R.string.sub_none));
                    disabledView.setGravity(Gravity.CENTER_VERTICAL);
                    disabledView.setPadding(dp(12), 0, dp(12), 0);
                    disabledView.setBackground(DrawableFactory.roundedRect(10.0f * this.density, -14800350, dp(2), false));
                    disabledView.setAlpha(0.5f);
                    // Defaults 1 sets neither flag bit, so the row keeps the 44dp height passed in
                    // pixels and gets no top margin.
                    disabledView.setLayoutParams(blockParams(this, dp(44), 0, 1));
                    this.content.addView(disabledView);
                    break;
                }
                // The same currentMode call is repeated after the switch to decide whether the
                // preview is shown, so both agree as long as style is unchanged.
                DisplayMode mode = SubtitlePresets.currentMode(this.style, hasExternalSubtitles);
                this.content.addView(sectionHeader(0, this.activity.getString(R.string.sub_mode_header)));
                LinearLayout modeRow = new LinearLayout(this.activity);
                modeRow.setOrientation(LinearLayout.HORIZONTAL);
                int modeIndex = 0;
                // One equal-width button per mode that availableModes returns for this track, with
                // the current one highlighted by a different fill and stroke.
                for (Object obj : SubtitlePresets.availableModes(hasExternalSubtitles)) {
                    DisplayMode m = (DisplayMode) obj;
                    boolean isCurrent = m == mode;
                    TextView modeView = createText(13.0f, 600, -724243, m.getLabel());
                    modeView.setGravity(Gravity.CENTER);
                    modeView.setMaxLines(1);
                    modeView.setBackground(creteRoundedBackground(isCurrent ? -14014959 : 0, 10, isCurrent ? -1458097 : -14009809));
                    modeView.setFocusable(true);
                    modeView.setClickable(true);
                    modeView.setSelected(isCurrent);
                    modeView.setContentDescription(this.activity.getString(R.string.sub_mode_prefix) + ": " + m.getLabel());
                    modeView.setOnClickListener(new PanelClickListener(0, this, m));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, dp(40), 1.0f);
                    if (modeIndex > 0) {
                        layoutParams2.leftMargin = dp(6);
                    }
                    modeRow.addView(modeView, layoutParams2);
                    modeIndex++;
                }
                this.content.addView(modeRow, blockParams(this, 0, 8, 3));
                String label;
                // The hard-coded text applies whenever there are no external subtitles. The
                // resource hint appears only for INFO_ONLY, and every other mode adds no hint
                // view.
                if (!hasExternalSubtitles) {
                    label = "Tập này chỉ có phụ đề nhúng nên không có mức \"Chỉ thông tin\".";
                } else if (mode == DisplayMode.INFO_ONLY) {
                    label = this.activity.getString(R.string.sub_info_only_hint);
                } else {
                    label = null;
                }
                if (label != null) {
                    TextView hintView = createText(12.0f, 400, -8418686, label);
                    hintView.setLineSpacing(0.0f, 1.5f);
                    hintView.setIncludeFontPadding(true);
                    hintView.setLayoutParams(blockParams(this, 0, 6, 3));
                    this.content.addView(hintView);
                }
                // Until the intro is accepted, the tab stops after the intro card and an optional
                // HLS button, so font, step, colour and spacing controls are not built.
                if (!introAccepted) {
                    String boldText = this.activity.getString(R.string.sub_intro_bold);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(boldText)
                            .append(this.activity.getString(R.string.sub_intro_rest));
                    // Both spans cover only the boldText prefix, so the appended rest keeps the
                    // view's default colour and weight.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(-724243), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, boldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    TextView introView = createText(13.0f, 400, -3616566, spannableStringBuilder);
                    introView.setLineSpacing(0.0f, 1.55f);
                    introView.setIncludeFontPadding(true);
                    introView.setPadding(dp(12), dp(12), dp(12), dp(12));
                    introView.setBackground(creteRoundedBackground(-15459305, 12, -14009809));
                    introView.setLayoutParams(blockParams(this, 0, 0, 7));
                    this.content.addView(introView);
                    TrackInfo trackInfo = null;
                    // The loop picks the first stream whose kind is HLS; if none is found, no
                    // button is added.
                    for (TrackInfo candidate : options) {
                        if (candidate.kind == StreamFormat.HLS) {
                            trackInfo = candidate;
                            break;
                        }
                    }
                    if (trackInfo != null) {
                        TextView hlsView = createText(14.0f, 700, -599418, this.activity.getString(R.string.quality_hls));
                        hlsView.setGravity(Gravity.CENTER);
                        hlsView.setBackground(creteRoundedBackground(0, 10, -9741794));
                        hlsView.setFocusable(true);
                        hlsView.setClickable(true);
                        // The same listener class serves the quality rows with mode 0; here it is
                        // given the HLS track with mode 1.
                        hlsView.setOnClickListener(new PlayerItemClickListener(this, trackInfo, 1));
                        hlsView.setLayoutParams(blockParams(this, dp(44), 0, 5));
                        this.content.addView(hlsView);
                    }
                    break;
                }
                // In modes other than FULL, the tab ends after the mode row and hint.
                if (mode != DisplayMode.FULL) {
                    break;
                }
                this.content.addView(sectionHeader(12, this.activity.getString(R.string.sub_font_header)));
                // Font chips wrap onto new lines with 6dp horizontal and vertical gaps instead of
                // sharing one weighted row.
                ViewGroup wrapLayout = new WrapLayout(this.activity, dp(6), dp(6));
                for (String fontName : (List<String>) SubtitleOptions.FONTS) {
                    boolean isCurrentFont = SafeStrings.equal(this.style.fontFamily, fontName);
                    TextView fontView = createText(13.0f, 400, -724243, fontName);
                    fontView.setGravity(Gravity.CENTER);
                    // Times New Roman and Georgia are previewed with the system serif face; every
                    // other name uses the panel's regular-weight typeface rather than the named
                    // font.
                    fontView.setTypeface((SafeStrings.equal(fontName, "Times New Roman") || SafeStrings.equal(fontName, "Georgia")) ? Typeface.SERIF : this.fonts.getTypeface(400));
                    fontView.setPadding(dp(12), 0, dp(12), 0);
                    fontView.setBackground(creteRoundedBackground(isCurrentFont ? -14014959 : 0, 18, isCurrentFont ? -1458097 : -14009809));
                    fontView.setFocusable(true);
                    fontView.setClickable(true);
                    fontView.setSelected(isCurrentFont);
                    fontView.setOnClickListener(new PanelClickListener(3, this, fontName));
                    wrapLayout.addView(fontView, new ViewGroup.LayoutParams(-2, dp(36)));
                }
                this.content.addView(wrapLayout, blockParams(this, 0, 8, 3));
                // Each step row is laid out as a weighted label column, a minus button, the
                // formatted value and a plus button.
                for (Object stepItem : SubtitleOptions.STEPS) {
                    StepOption stepOption = (StepOption) stepItem;
                    LinearLayout stepRow = new LinearLayout(this.activity);
                    stepRow.setOrientation(LinearLayout.HORIZONTAL);
                    stepRow.setGravity(Gravity.CENTER_VERTICAL);
                    stepRow.setLayoutParams(blockParams(this, 0, 0, 7));
                    LinearLayout stepLabels = new LinearLayout(this.activity);
                    stepLabels.setOrientation(LinearLayout.VERTICAL);
                    stepLabels.addView(createText(14.0f, 600, -724243, stepOption.title));
                    TextView descriptionView = createText(11.0f, 500, -8418686, stepOption.description);
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams3.topMargin = dp(2);
                    stepLabels.addView(descriptionView, layoutParams3);
                    stepRow.addView(stepLabels, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    TextView decreaseView = createStepButton(this, stepOption, "−", -1, R.string.sub_decrease);
                    LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(dp(40), dp(40));
                    layoutParams4.leftMargin = dp(8);
                    stepRow.addView(decreaseView, layoutParams4);
                    StyleProperty styleProperty = stepOption.property;
                    // The value is read from style, not from state, so the shown number follows
                    // the last style assigned to the panel.
                    double value = SubtitleOptions.getValue(this.style, styleProperty);
                    String valueText;
                    switch (styleProperty) {
                        case SIZE:
                            // Zero decimals plus a unit; for example, a size of 24.0 would show as
                            // formatted with no fraction followed by " px".
                            valueText = SubtitleOptions.format(value, 0).concat(" px");
                            break;
                        case OUTLINE:
                            valueText = SubtitleOptions.format(value, 2);
                            break;
                        case POS_X: {
                            String formatted = SubtitleOptions.format(value, 2);
                            // Only strictly positive values get an explicit plus sign; zero and
                            // negatives keep the output of format unchanged.
                            if (value > 0.0) {
                                formatted = "+".concat(formatted);
                            }
                            valueText = formatted.concat("%");
                            break;
                        }
                        case POS_Y:
                            valueText = SubtitleOptions.format(value, 2).concat("%");
                            break;
                        case OFFSET: {
                            String formatted;
                            // One decimal when the value is a whole tenth, two otherwise
                            if (Math.abs(Math.round(value * 10.0) / 10.0 - value) < 1e-09) {
                                // Locale.ROOT fixes '.' as the decimal separator, which the comma
                                // replacement below relies on.
                                formatted = String.format(Locale.ROOT, "%.1f", value);
                            } else {
                                formatted = String.format(Locale.ROOT, "%.2f", value);
                            }
                            // A negative zero or a tiny negative such as -1e-12 passes the
                            // whole-tenth test and formats as "-0.0", which is normalised here to
                            // "0.0".
                            if (formatted.equals("-0.0")) {
                                formatted = "0.0";
                            }
                            String localized = formatted.replace('.', ',');
                            if (value > 0.0) {
                                localized = "+".concat(localized);
                            }
                            valueText = localized.concat(" s");
                            break;
                        }
                        default:
                            // An unexpected property ends the method here, after the rows built so
                            // far and before the preview logic runs.
                            Checks.unreachableBranch();
                            return;
                    }
                    TextView valueView = createText(14.0f, 700, -1458097, valueText);
                    valueView.setGravity(Gravity.CENTER);
                    valueView.setMinWidth(dp(62));
                    // A polite live region lets accessibility services announce the value text
                    // when it changes.
                    valueView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
                    LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams5.leftMargin = dp(8);
                    stepRow.addView(valueView, layoutParams5);
                    TextView increaseView = createStepButton(this, stepOption, "+", 1, R.string.sub_increase);
                    LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(dp(40), dp(40));
                    layoutParams6.leftMargin = dp(8);
                    stepRow.addView(increaseView, layoutParams6);
                    this.content.addView(stepRow);
                }
                this.content.addView(sectionHeader(12, this.activity.getString(R.string.sub_background_header)));
                // The background swatches are matched against style.outlineColor, and the
                // text-colour swatches below are matched against style.color. Each set gets its
                // own IndexedFunction for descriptions and a ColorPickedAction with a different
                // mode.
                this.content.addView(colorSwatches(StyleOptions.COLORS, this.style.outlineColor, new IndexedFunction(8), new ColorPickedAction(this, 0)), blockParams(this, 0, 8, 3));
                this.content.addView(sectionHeader(12, this.activity.getString(R.string.sub_text_color_header)));
                this.content.addView(colorSwatches(SubtitleOptions.TEXT_COLORS, this.style.color, new IndexedFunction(9), new ColorPickedAction(this, 1)), blockParams(this, 0, 8, 3));
                this.content.addView(sectionHeader(12, this.activity.getString(R.string.sub_spacing_header)));
                LinearLayout spacingRow = new LinearLayout(this.activity);
                spacingRow.setOrientation(LinearLayout.HORIZONTAL);
                // Each option value is compared against style.positionY within 1e-9. If nothing
                // matches, selectedIndex stays -1 and no spacing button is highlighted.
                double lineSpacing = this.style.positionY;
                int selectedIndex = -1;
                int searchIndex = 0;
                for (OptionPair option : (List<OptionPair>) StyleOptions.LINE_SPACINGS) {
                    if (Math.abs(((Number) option.value).doubleValue() - lineSpacing) < 1e-09) {
                        selectedIndex = searchIndex;
                        break;
                    }
                    searchIndex++;
                }
                int i12 = 0;
                // The second pass builds the buttons, marking only the index found above as
                // current.
                for (Object obj2 : StyleOptions.LINE_SPACINGS) {
                    OptionPair row = (OptionPair) obj2;
                    boolean isCurrentSpacing = i12 == selectedIndex;
                    TextView spacingView = createText(13.0f, 600, -724243, row.label);
                    spacingView.setGravity(Gravity.CENTER);
                    spacingView.setBackground(creteRoundedBackground(isCurrentSpacing ? -14014959 : 0, 10, isCurrentSpacing ? -1458097 : -14009809));
                    spacingView.setFocusable(true);
                    spacingView.setClickable(true);
                    spacingView.setSelected(isCurrentSpacing);
                    spacingView.setOnClickListener(new PanelClickListener(4, this, row));
                    LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(0, dp(36), 1.0f);
                    if (i12 > 0) {
                        layoutParams7.leftMargin = dp(6);
                    }
                    spacingRow.addView(spacingView, layoutParams7);
                    i12++;
                }
                this.content.addView(spacingRow, blockParams(this, 0, 8, 3));
                LinearLayout buttonRow = new LinearLayout(this.activity);
                buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                TextView resetView = createText(14.0f, 700, -724243, this.activity.getString(R.string.sub_reset));
                resetView.setGravity(Gravity.CENTER);
                resetView.setBackground(creteRoundedBackground(0, 10, -12956865));
                resetView.setFocusable(true);
                resetView.setClickable(true);
                // Reset and done share one listener class and are told apart by the mode argument,
                // 0 for reset and 1 for done.
                resetView.setOnClickListener(new FooterClickListener(this, 0));
                buttonRow.addView(resetView, new LinearLayout.LayoutParams(0, dp(44), 1.0f));
                TextView doneView = createText(14.0f, 700, -15068155, this.activity.getString(R.string.sub_done));
                doneView.setGravity(Gravity.CENTER);
                doneView.setBackground(DrawableFactory.roundedRect(10.0f * this.density, -1458097, dp(2), false));
                doneView.setFocusable(true);
                doneView.setClickable(true);
                doneView.setOnClickListener(new FooterClickListener(this, 1));
                LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(0, dp(44), 1.0f);
                layoutParams8.leftMargin = dp(8);
                buttonRow.addView(doneView, layoutParams8);
                // A larger 14dp top margin sets the footer buttons apart from the spacing row.
                this.content.addView(buttonRow, blockParams(this, 0, 14, 3));
                TextView footerView = createText(12.0f, 400, -8418686, this.activity.getString(R.string.sub_footer_note));
                footerView.setLineSpacing(0.0f, 1.5f);
                footerView.setIncludeFontPadding(true);
                footerView.setLayoutParams(blockParams(this, 0, 0, 7));
                this.content.addView(footerView);
                break;
            }
            case QUALITY: {
                this.content.addView(sectionHeader(0, this.activity.getString(R.string.quality_header)));
                String selectedId = "hh.current";
                // With no streams, one placeholder track with the id "hh.current" and the state's
                // currentLabel is listed. Because selectedId keeps that same id, the placeholder
                // is the row marked current.
                List<TrackInfo> tracks = options.isEmpty()
                        ? java.util.Collections.singletonList(new TrackInfo("hh.current", trackState.currentLabel, null))
                        : options;
                if (!options.isEmpty()) {
                    // When real streams exist, the highlight follows the state's selectedStreamId
                    // instead, and a null id would match no row.
                    selectedId = trackState.selectedStreamId;
                }
                for (TrackInfo track : tracks) {
                    boolean isCurrentTrack = SafeStrings.equal(track.id, selectedId);
                    String str = track.label;
                    // The label is split at the index returned for the " · " separator. Skipping n
                    // + 3 drops that three-character separator, so "1080p · 5 Mbps" with the
                    // separator found at 5 gives the title "1080p" and the detail "5 Mbps".
                    int n = StringUtils.findIndex(str, " · ", 0, false, 6);
                    LabelParts labelParts = n < 0 ? new LabelParts(str, "") : new LabelParts(str.substring(0, n), str.substring(n + 3));
                    LinearLayout trackRow = new LinearLayout(this.activity);
                    trackRow.setOrientation(LinearLayout.HORIZONTAL);
                    trackRow.setGravity(Gravity.CENTER_VERTICAL);
                    trackRow.setMinimumHeight(dp(48));
                    trackRow.setPadding(dp(12), dp(6), dp(12), dp(6));
                    trackRow.setBackground(creteRoundedBackground(isCurrentTrack ? -14800350 : 0, 10, isCurrentTrack ? -1458097 : -14536665));
                    trackRow.setFocusable(true);
                    trackRow.setClickable(true);
                    trackRow.setSelected(isCurrentTrack);
                    // The placeholder row is shown but given no click listener, so it cannot be
                    // chosen.
                    if (!options.isEmpty()) {
                        trackRow.setOnClickListener(new PlayerItemClickListener(this, track, 0));
                    }
                    trackRow.setLayoutParams(blockParams(this, 0, 8, 3));
                    LinearLayout trackLabels = new LinearLayout(this.activity);
                    trackLabels.setOrientation(LinearLayout.VERTICAL);
                    TextView titleView = createText(14.0f, 700, -724243, labelParts.title);
                    titleView.setMaxLines(1);
                    titleView.setEllipsize(TextUtils.TruncateAt.END);
                    trackLabels.addView(titleView);
                    // A label without the separator has an empty detail, so only the title line is
                    // added.
                    if (labelParts.detail.length() > 0) {
                        TextView detailView = createText(12.0f, 400, -5984601, labelParts.detail);
                        detailView.setMaxLines(2);
                        detailView.setEllipsize(TextUtils.TruncateAt.END);
                        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams9.topMargin = dp(2);
                        trackLabels.addView(detailView, layoutParams9);
                    }
                    trackRow.addView(trackLabels, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    // Every row gets a check view, empty when not current, so all rows keep the
                    // same layout.
                    TextView checkView = createText(14.0f, 800, -1458097, isCurrentTrack ? "✓" : "");
                    LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams10.leftMargin = dp(10);
                    trackRow.addView(checkView, layoutParams10);
                    this.content.addView(trackRow);
                }
                TextView qualityHint = createText(12.0f, 400, -8418686, this.activity.getString(R.string.quality_hint));
                qualityHint.setLineSpacing(0.0f, 1.5f);
                qualityHint.setIncludeFontPadding(true);
                qualityHint.setLayoutParams(blockParams(this, 0, 0, 7));
                this.content.addView(qualityHint);
                break;
            }
            default:
                Checks.unreachableBranch();
                return;
        }
        boolean showPreview;
        // The preview appears only on the subtitle tab, with subtitles present and the current
        // mode FULL; the no-subtitles branch and the other tab both lead to hiding it.
        if (this.selectedTab == TrackType.SUBTITLE && hasSubtitles) {
            showPreview = SubtitlePresets.currentMode(this.style, hasExternalSubtitles) == DisplayMode.FULL;
        } else {
            showPreview = false;
        }
        SubtitleStyle previewStyle;
        if (!showPreview) {
            previewStyle = null;
        } else if (introAccepted) {
            previewStyle = this.style;
        } else {
            previewStyle = SubtitleStyle.copyWith(SubtitleStyle.DEFAULT, true, null, 0.0, null, null, 0.0, 0.0, 0.0, 0.0, false, 2046);
        }
        PlayerActivity host = this.player;
        // Hiding the preview returns early, so no size or typeface is computed.
        if (previewStyle == null) {
            host.phonePreview.setVisibility(View.GONE);
            return;
        }
        // getHeight and getWidth return 0 before the first layout pass. In that case the display
        // metrics stand in, so a render before layout still previews at the screen size.
        int rootHeight = host.root.getHeight();
        int previewHeight = rootHeight > 0 ? rootHeight : host.getResources().getDisplayMetrics().heightPixels;
        int rootWidth = host.root.getWidth();
        int previewWidth = rootWidth > 0 ? rootWidth : host.getResources().getDisplayMetrics().widthPixels;
        // The typeface comes from the preview style's fontFamily through the host's fonts, while
        // the chips above use the panel's own FontProvider.
        host.phonePreview.updateMetrics(previewStyle, previewWidth, previewHeight, host.fonts.getFamilyTypeface(previewStyle.fontFamily));
        host.phonePreview.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a rounded, stroked background from a radius in dp. For example, at density 1.5 the
     * radius 10 becomes 15px and the stroke becomes dp(1) = 2px. The stroke is never thinner than
     * one pixel.
     */
    public final GradientDrawable creteRoundedBackground(int fillColor, int radiusDp, int strokeColor) {
        float radius = radiusDp * this.density;
        int strokeWidth = Math.max(1, dp(1));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * All section headers share one size, weight and colour, and only the top margin varies; 0 is
     * used for the first header of a tab and 12 for the later ones.
     */
    public final TextView sectionHeader(int topMarginDp, String title) {
        TextView header = createText(12.0f, 700, -5984601, title);
        header.setLetterSpacing(0.041666668f);
        header.setLayoutParams(blockParams(this, 0, topMarginDp, 3));
        return header;
    }

    /**
     * Lays out one 36dp circle per option, with 8dp gaps, in a single non-wrapping row. Each
     * option's value must be a colour string, and its label is passed to descriptionFor to produce
     * the content description.
     */
    public final LinearLayout colorSwatches(List<?> list, String selected, ValueFunction descriptionFor, ValueFunction listener) {
        LinearLayout linearLayout = new LinearLayout(this.activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        int i2 = 0;
        for (Object obj : list) {
            OptionPair swatch = (OptionPair) obj;
            // equalsIgnoreCase returns false for a null selected value, so no swatch is
            // highlighted in that case.
            boolean isSelected = ((String) swatch.value).equalsIgnoreCase(selected);
            int swatchColor;
            // An option value that Color.parseColor rejects falls back to -1 instead of aborting
            // the whole render.
            try {
                swatchColor = Color.parseColor((String) swatch.value);
            } catch (Throwable th) {
                swatchColor = -1;
            }
            android.view.View view = new android.view.View(this.activity);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(swatchColor);
            // The outer oval carries the 3dp selection stroke, which uses colour 0 when the swatch
            // is not selected, so every swatch keeps the same size.
            gradientDrawable.setStroke(dp(3), isSelected ? -1458097 : 0);
            GradientDrawable[] layers = new GradientDrawable[2];
            layers[0] = gradientDrawable;
            GradientDrawable ring = new GradientDrawable();
            layers[1] = ring;
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(Color.TRANSPARENT);
            ring.setStroke(Math.max(1, dp(1)), 1089794797);
            LayerDrawable layerDrawable = new LayerDrawable(layers);
            // A 3dp inset places the thin ring just inside the selection stroke, so both remain
            // visible.
            layerDrawable.setLayerInset(1, dp(3), dp(3), dp(3), dp(3));
            view.setBackground(layerDrawable);
            view.setContentDescription((CharSequence) descriptionFor.invoke(swatch.label));
            view.setSelected(isSelected);
            view.setFocusable(true);
            view.setClickable(true);
            // The click listener receives the caller's listener function rather than the panel,
            // together with the chosen swatch.
            view.setOnClickListener(new PanelClickListener(2, listener, swatch));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp(36), dp(36));
            if (i2 > 0) {
                layoutParams.leftMargin = dp(8);
            }
            linearLayout.addView(view, layoutParams);
            i2++;
        }
        return linearLayout;
    }

    public final TextView createText(float sizeSp, int weight, int color, CharSequence text) {
        TextView textView = new TextView(this.activity);
        // Sizes in sp follow the user's font-scale setting, unlike the dp-based paddings and
        // heights.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setTypeface(this.fonts.getTypeface(weight));
        textView.setTextColor(color);
        textView.setText(text);
        // Font padding is disabled for tight vertical metrics; the multi-line hint and intro views
        // turn it back on after creation.
        textView.setIncludeFontPadding(false);
        return textView;
    }
}
