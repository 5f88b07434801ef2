/*
 * Applies one step of a subtitle settings choice. invoke takes the chosen StyleOption and a signed
 * step. It then either moves the activity's episodeId through the given source list, or derives a
 * new SubtitleStyle and stores its normalized form in activity.pendingStyle. Style steps begin
 * from the style field, not from activity.pendingStyle. Both paths end with showSettingsPanel.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import vn.lanlalia.app.player.PlayerActivity;

public final class ChangeStyleAction implements Function2 {
    public final PlayerActivity activity;
    public final List sources;
    public final SubtitleStyle style;

    public ChangeStyleAction(PlayerActivity activity, List sources, SubtitleStyle style) {
        this.activity = activity;
        this.sources = sources;
        this.style = style;
    }

    @Override
    public final Object invoke(Object option, Object step) {
        StyleOption selectedOption = (StyleOption) option;
        int delta = (Integer) step;
        // Throws NullPointerException for a null option before any state changes.
        selectedOption.getClass();
        TrackInfo selectedSource = null;
        PlayerActivity activity = this.activity;

        if (selectedOption == StyleOption.SOURCE) {
            String currentId = activity.episodeId;
            List sourceList = this.sources;

            if (!sourceList.isEmpty()) {
                Iterator iterator = sourceList.iterator();

                // Finds the entry whose id equals the current episodeId; the index is -1 when none
                // matches.
                int currentIndex = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        currentIndex = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((TrackInfo) iterator.next()).id, currentId)) {
                        break;
                    }
                    currentIndex++;
                }

                // wrapIndex gets that index, possibly -1, together with the list size and delta.
                int newIndex = StyleOptions.wrapIndex(currentIndex, sourceList.size(), delta);
                selectedSource = (TrackInfo) sourceList.get(newIndex);
            }

            String sourceId;
            // An empty list, or a chosen source with a null id, keeps the current episodeId.
            if (selectedSource == null || (sourceId = selectedSource.id) == null) {
                sourceId = activity.episodeId;
            }

            activity.episodeId = sourceId;
        } else {
            // This flag selects both the offered display modes and how the current mode is read.
            boolean hasPendingUrl = activity.hasInfoSubtitle();
            SubtitleStyle newStyle = this.style;
            newStyle.getClass();
            List sizeOptions = StyleOptions.FONT_SIZES;
            switch (selectedOption) {
                case SOURCE:
                    break;

                case SHOW: {
                    DisplayMode.Companion.getClass();
                    List displayModes = SubtitlePresets.availableModes(hasPendingUrl);
                    DisplayMode currentMode = SubtitlePresets.currentMode(newStyle, hasPendingUrl);

                    // indexOf yields -1 if the current mode is not among the offered modes.
                    int currentIndex = displayModes.indexOf(currentMode);
                    int newIndex = StyleOptions.wrapIndex(currentIndex, displayModes.size(), delta);
                    newStyle = SubtitlePresets.applyMode(newStyle, (DisplayMode) displayModes.get(newIndex));
                    break;
                }

                case SIZE:
                    newStyle = SubtitleStyle.copyWith(newStyle, false, null, StyleOptions.findNearestValue(
                            newStyle.fontSize, delta, 4.0, sizeOptions, 16.0),
                            null, null, 0.0, 0.0, 0.0, 0.0, false, 2043);
                    break;

                case COLOR: {
                    List colorOptions = StyleOptions.COLORS;

                    // The color is located in COLORS and stepped by delta, and the chosen
                    // OptionPair value must be a String.
                    int index = StyleOptions.indexOfColor(newStyle.color);
                    index = StyleOptions.wrapIndex(index, colorOptions.size(), delta);
                    OptionPair colorOption = (OptionPair) colorOptions.get(index);

                    String color = (String) colorOption.value;

                    newStyle = SubtitleStyle.copyWith(newStyle, false, null, 0.0, color,
                            null, 0.0, 0.0, 0.0, 0.0,
                            false, 2039);
                    break;
                }

                case EDGE: {
                    List borderWidths = StyleOptions.BORDER_WIDTHS;
                    double edgeSize = newStyle.outlineWidth;

                    // closestIndex turns the current outline width into a BORDER_WIDTHS position,
                    // and the entry's value must be a Number.
                    int index = StyleOptions.closestIndex(borderWidths, edgeSize);
                    index = StyleOptions.wrapIndex(index, borderWidths.size(), delta);
                    double newEdgeSize = ((Number) ((OptionPair) borderWidths.get(index)).value).doubleValue();
                    newStyle = SubtitleStyle.copyWith(newStyle, false, null, 0.0, null,
                            null, newEdgeSize, 0.0, 0.0, 0.0, false, 2015);
                    break;
                }

                case POSITION:
                    newStyle = SubtitleStyle.copyWith(newStyle, false, null, 0.0, null, null,
                            0.0, 0.0, StyleOptions.findNearestValue(newStyle.positionY, delta, 5.0, StyleOptions.LINE_SPACINGS, 0.0), 0.0, false, 1791);
                    break;

                case OFFSET: {
                    double offset = newStyle.timeOffsetSec;
                    // Each step moves the offset by 0.1 before the clamp to -1.0..1.0 and the
                    // rounding. For example, offset 0.3 with delta -1 sums to 0.19999999999999998
                    // in double arithmetic, which is why the result passes through
                    // roundToTwoDecimals.
                    double newOffset = (double) delta * 0.1 + offset;

                    newStyle = SubtitleStyle.copyWith(newStyle, false, null, 0.0, null, null,
                            0.0, 0.0, 0.0, SteeringManifestParser.roundToTwoDecimals(MathUtils.clamp(newOffset, -1.0, 1.0)),
                            false, 1535);
                    break;
                }

                default:
                    // An unknown option returns null without setting pendingStyle or showing the
                    // panel.
                    Logger.reportUnexpected();
                    return null;
            }

            activity.pendingStyle = newStyle.normalized();
        }

        activity.showSettingsPanel();
        return Unit.INSTANCE;
    }
}
