/*
 * Applies one subtitle-panel tap: it either hands a swatch's colour to a function or changes the
 * panel's style or tab, then copies a changed style to the player's pendingStyle and redraws the
 * panel.
 */
package unnamed;

import android.view.View;

/** Subtitle panel taps by kind: 0 display mode, 1 tab, 2 colour swatch, 3 font, 4 vertical position. */
public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object value;

    public PanelClickListener(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onClick(View view) {
        // Kind 2's target is a ValueFunction, not the panel, so it returns before the panel cast.
        if (kind == 2) {
            ((ValueFunction) target).invoke((String) ((OptionPair) value).value);
            return;
        }
        SubtitleSettingsPanel panel = (SubtitleSettingsPanel) target;
        SubtitleStyle s = panel.style;
        switch (kind) {
            case 0: panel.style = SubtitlePresets.applyMode(s, (DisplayMode) value); break;
            case 1: panel.selectedTab = (TrackType) value; break;
            // 2045 has bits 0 to 10 set except bit 1, and 1791 except bit 8, matching the one
            // argument each call fills; the other arguments are placeholders.
            case 3: panel.style = SubtitleStyle.copyWith(s, false, (String) value, 0, null, null, 0, 0, 0, 0, false, 2045); break;
            default: panel.style = SubtitleStyle.copyWith(s, false, null, 0, null, null, 0, 0, ((Number) ((OptionPair) value).value).doubleValue(), 0, false, 1791); break;
        }
        // A tab switch changes only what is shown, so pendingStyle is left alone.
        if (kind != 1) panel.player.pendingStyle = panel.style;
        panel.render();
    }
}
