/*
 * Tests the SSA/ASS helpers. SsaParser splits a script into header lines, style format and rows,
 * event format and events. SsaMerger appends an overlay's styles to a base script, reordering
 * fields to the base's format, and gives null when the overlay is not a script or its version
 * differs. AnnotationHolder's style matching is also checked. BASE has a byte-order mark, CRLF
 * line ends, a ';' comment line and a Comment event.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class SsaSubtitleTest {
    static final String BASE = "\ufeff[Script Info]\r\nTitle: A\r\nScriptType: v4.00+\r\n\r\n[V4+ Styles]\r\n"
            + "Format: Name, Fontsize, Alignment\r\nStyle: Default,20,2\r\n\r\n[Events]\r\n"
            + "Format: Layer, Start, End, Style, Text\r\n; note\r\n"
            + "Dialogue: 0,0:00:01.00,0:00:02.00,Default,Hi, there\r\nComment: 0,0:00:03.00,0:00:04.00,Default,x\r\n";

    @Test
    public void parserSplitsScriptInfoStylesAndEvents() {
        SsaScript s = SsaParser.parse(BASE);
        // The header keeps only the lines under [Script Info], without the section line or the
        // trailing blank line.
        assertEquals(Arrays.asList("Title: A", "ScriptType: v4.00+"), s.headerLines);
        assertEquals(Arrays.asList("Name", "Fontsize", "Alignment"), s.styleFormat);
        assertEquals(Arrays.asList(Arrays.asList("Default", "20", "2")), s.styles);
        assertEquals(5, s.eventFormat.size());
        // The ';' line is skipped, but the Comment row counts as an event beside the Dialogue row.
        assertEquals(2, s.events.size());
        SubtitleEvent e = (SubtitleEvent) s.events.get(0);
        assertEquals("Dialogue", e.kind);
        // Text is the last format field, so its comma stays inside the field instead of adding a
        // sixth one.
        assertEquals("Hi, there", e.fields.get(4));
        assertEquals("Comment", ((SubtitleEvent) s.events.get(1)).kind);
        assertEquals("v4.00+", s.version());
        // A script with only a [Script Info] section parses to null.
        assertNull(SsaParser.parse("[Script Info]\nTitle: A\n"));
    }

    @Test
    public void dominantStyleStopsAtTheBlankSectionPattern() {
        // DialogueStyleFinder.java:16 SECTION_MATCHER is blank, and :32 reads its group 1.
        assertNull(DialogueStyleFinder.findDialogueStyle(Collections.emptyList()).name);
        assertThrows(IndexOutOfBoundsException.class,
                () -> DialogueStyleFinder.findDialogueStyle(Arrays.asList("[Events]", "Dialogue: 0,a,b,Default,,0,0,0,,Hi")));
    }

    @Test
    public void aHolderBuiltByNameAloneMatchesItsStyle() {
        // The style name is matched after trimming and regardless of case.
        assertTrue(new AnnotationHolder("default").matches(" Default ", "Hi"));
    }

    @Test
    public void mergeJoinsHeaderStylesAndReordersFields() {
        // The overlay lists its style fields as Alignment, Name, Fontsize. Its row "8, Info ,14"
        // must come out in the base order as "Info,14,8", trimmed.
        String overlay = "[Script Info]\nScriptType: V4.00+\n[V4+ Styles]\nFormat: Alignment, Name, Fontsize\n"
                + "Style: 8, Info ,14\n[Events]\nFormat: Layer, Start, End, Style, Text\n";
        String merged = SsaMerger.merge(BASE, overlay);
        // The merged text drops the byte-order mark, uses "\n" line ends, puts a blank line
        // between sections and keeps the base's events.
        assertEquals("[Script Info]\nTitle: A\nScriptType: v4.00+\n\n[V4+ Styles]\nFormat: Name, Fontsize, Alignment\n"
                + "Style: Default,20,2\nStyle: Info,14,8\n\n[Events]\nFormat: Layer, Start, End, Style, Text\n"
                + "Dialogue: 0,0:00:01.00,0:00:02.00,Default,Hi, there\nComment: 0,0:00:03.00,0:00:04.00,Default,x\n", merged);
        // "V4.00+" matched the base's "v4.00+" regardless of case, but "v4.00" is a different
        // version, so the merge gives null; so does an overlay that is not a script.
        assertNull(SsaMerger.merge(BASE, overlay.replace("V4.00+", "v4.00")));
        assertNull(SsaMerger.merge(BASE, "no script"));
    }

    @Test
    public void mergeOfOverlayEventsStopsAtTheBlankTextPattern() {
        // SsaMerger.java:13 EVENT_TEXT_PATTERN is blank; :115 hands its match to MatchTransform,
        // which reads group 1.
        String overlay = "[Script Info]\nScriptType: v4.00+\n[Events]\nFormat: Layer, Start, End, Style, Text\n"
                + "Dialogue: 0,0:00:05.00,0:00:06.00,,Info\n";
        assertThrows(IndexOutOfBoundsException.class, () -> SsaMerger.merge(BASE, overlay));
    }
}
