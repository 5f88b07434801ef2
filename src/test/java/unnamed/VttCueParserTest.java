package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class VttCueParserTest {
    static final String VTT = "WEBVTT\n\n00:00:05.000 --> 00:00:10.000\nsprite.jpg#xywh=160,0,160,90\n\n"
            + "00:00.000 --> 00:05.000\nsprite.jpg#xywh=0,0,160,90\n";

    @Test
    public void badCueUrlGivesNoCuesAndBlankSplitsGiveNoTime() {
        assertTrue(VttCueParser.parse(VTT, "https://bad host/x.vtt", "https://a.b/s.jpg").isEmpty());
        // VttCueParser.java:167 splits with no delimiter, so a time is one piece and reads as null.
        assertNull(VttCueParser.parseTimestamp("00:01.500"));
    }
}
