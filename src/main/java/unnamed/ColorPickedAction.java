package unnamed;

/** A picked swatch sets a colour of the panel's style: 0 the outline colour, 1 the text colour. */
public final class ColorPickedAction implements ValueFunction {
    public final SubtitleSettingsPanel panel;
    public final int kind;

    public ColorPickedAction(SubtitleSettingsPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke(String value) {
        panel.style = kind == 0
                ? SubtitleStyle.copyWith(panel.style, false, null, 0, null, value, 0, 0, 0, 0, false, 2031)
                : SubtitleStyle.copyWith(panel.style, false, null, 0, value, null, 0, 0, 0, 0, false, 2039);
        panel.player.pendingStyle = panel.style;
        panel.render();
        return null;
    }
}
