/*
 * Tests TrackLabels.getTrackLabel, which builds an audio label from the track's label, language,
 * codec MIME and channel count. It also tests the StyleOptions helpers for stepping and searching
 * option lists. The audio helper fixes the id and leaves the third TrackInfo field null, so only
 * label, language, channels and MIME vary.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class TrackOptionsTest {
    static TrackInfo audio(String label, String language, int channels, String mime) {
        return new TrackInfo("a", label, null, language, channels, mime);
    }

    @Test
    public void audioTrackLabelsInVietnamese() {
        // With no label, the language name is joined by " · " to a codec and layout: "audio/eac3"
        // with 6 channels reads "DDP 5.1".
        assertEquals("Tiếng Anh · DDP 5.1", TrackLabels.getTrackLabel(audio(null, "en-US", 6, "audio/eac3"), 0));
        // The trimmed label "Vietnamese" maps to a fixed name even though the language is "en";
        // 2-channel AAC reads "AAC 2.0".
        assertEquals("Thuyết minh · AAC 2.0", TrackLabels.getTrackLabel(audio(" Vietnamese ", "en", 2, "audio/mp4a-latm"), 0));
        // A label already in that form is trimmed and kept, and an unknown MIME adds no codec
        // part.
        assertEquals("Lồng tiếng", TrackLabels.getTrackLabel(audio(" Lồng tiếng ", null, 2, "audio/x-unknown"), 0));
        // A custom label is returned as given, with no codec suffix.
        assertEquals("Bản DTS-HD", TrackLabels.getTrackLabel(audio("Bản DTS-HD", null, 8, "audio/vnd.dts.hd"), 0));
        // A blank label falls back to a stream number, index 1 giving "2". Three channels, having
        // no layout name, are shown as a count.
        assertEquals("Luồng 2 · Opus 3 kênh", TrackLabels.getTrackLabel(audio("  ", "fr", 3, "audio/opus"), 1));
        // Uppercase "YUE" still maps to a language name, and 0 channels leaves the layout out.
        assertEquals("Tiếng Trung · FLAC", TrackLabels.getTrackLabel(audio(null, "YUE", 0, "audio/flac"), 0));
    }

    @Test
    public void optionIndexAndStepHelpers() {
        assertEquals(1, StyleOptions.indexOfColor("#ffe45c"));
        assertEquals(-1, StyleOptions.indexOfColor(null));
        // wrapIndex wraps both ways: stepping back from 0 in 5 gives 4, and stepping forward from
        // 4 gives 0. From -1, back goes to the last index and forward to the first, and a size of
        // 0 always gives 0.
        assertEquals(4, StyleOptions.wrapIndex(0, 5, -1));
        assertEquals(0, StyleOptions.wrapIndex(4, 5, 1));
        assertEquals(4, StyleOptions.wrapIndex(-1, 5, -1));
        assertEquals(0, StyleOptions.wrapIndex(-1, 5, 1));
        assertEquals(0, StyleOptions.wrapIndex(2, 0, 1));
        // 2.25 is closest to the entry at index 1 of BORDER_WIDTHS.
        assertEquals(1, StyleOptions.closestIndex(StyleOptions.BORDER_WIDTHS, 2.25));
        // From 72 upward, the third argument 20 gives 86 and 5 gives 77; downward with 30 gives
        // 56; 4.5 downward in LINE_SPACINGS gives 0; and 100 upward stays 100.
        assertEquals(86.0, StyleOptions.findNearestValue(72, 1, 20, StyleOptions.FONT_SIZES, 16), 0);
        assertEquals(77.0, StyleOptions.findNearestValue(72, 1, 5, StyleOptions.FONT_SIZES, 16), 0);
        assertEquals(56.0, StyleOptions.findNearestValue(72, -1, 30, StyleOptions.FONT_SIZES, 16), 0);
        assertEquals(0.0, StyleOptions.findNearestValue(4.5, -1, 5, StyleOptions.LINE_SPACINGS, 0), 0);
        assertEquals(100.0, StyleOptions.findNearestValue(100, 1, 5, StyleOptions.FONT_SIZES, 16), 0);
    }
}
