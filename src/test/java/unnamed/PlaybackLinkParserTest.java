/*
 * Tests both entry points of PlaybackLinkParser: fromBundle reads "hh."-prefixed extras and
 * fromMap reads a plain map, and each returns a PlaybackRequest or null. The inputs use parallel
 * arrays of unequal length, bad links, unknown enum names and out-of-range numbers. The assertions
 * pin down which entries survive, which fall back to defaults and which are clamped. The two paths
 * follow different rules for the same kind of data, so each is checked on its own. Robolectric is
 * used because Bundle is an Android class.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackLinkParserTest {

    @Test
    public void fromBundleBuildsTheRequestFromHhExtras() {
        Bundle b = new Bundle();
        b.putString("hh.url", "https://cdn.example/v/master.m3u8");
        b.putString("hh.kind", "HLS");
        b.putString("hh.title", "Phim");
        // Three keys but two values: the expected header count is 2, so pairs stop at the shorter
        // array and "X" is dropped.
        b.putStringArray("hh.headerKeys", new String[]{"Referer", "Origin", "X"});
        b.putStringArray("hh.headerValues", new String[]{"https://a", "https://b"});
        // Three ids and two labels give two variants. The single kind fills only the first, as HLS
        // from "hls"; the second variant's kind stays null instead of being rejected.
        b.putStringArray("hh.variantIds", new String[]{"v1", "v2", "v3"});
        b.putStringArray("hh.variantLabels", new String[]{"1080p", "720p"});
        b.putStringArray("hh.variantKinds", new String[]{"hls"});
        b.putStringArray("hh.episodeIds", new String[]{"e1", "e2"});
        b.putStringArray("hh.episodeTitles", new String[]{"Tập 1", "Tập 2"});
        b.putStringArray("hh.mirrorIds", new String[]{"m1", "m2"});
        b.putStringArray("hh.mirrorLabels", new String[]{"A", "B"});
        // Only one base for two mirror ids and labels yields one mirror, so a mirror needs all
        // three arrays to reach its index.
        b.putStringArray("hh.mirrorBases", new String[]{"https://m1"});
        b.putString("hh.dialogSubtitleUrl", "https://s/d.ass");
        b.putString("hh.infoSubtitleUrl", "https://s/i.ass");
        b.putString("hh.thumbSprite", "https://t/s.jpg");
        // A thumbnail VTT that is not a link comes back null, while the sprite beside it is kept.
        b.putString("hh.thumbVtt", "bad");
        // Only "mirror" survives, so unrecognised suggest actions are dropped one by one rather
        // than failing the request.
        b.putStringArray("hh.suggestActions", new String[]{"mirror", "fly"});
        // A frame-rate mode of 2 is expected to come back null.
        b.putInt("hh.matchFrameRate", 2);
        b.putBoolean("hh.gestureVolume", false);
        Bundle style = new Bundle();
        style.putBoolean("show", false);
        // 300 is expected to clamp to 100.
        style.putDouble("fontSize", 300.0);
        // " #a1b " becomes "#AA11BB": trimmed, each shorthand digit doubled, and upper-cased.
        style.putString("color", " #a1b ");
        b.putBundle("hh.subtitleStyle", style);

        PlaybackRequest r = PlaybackLinkParser.fromBundle(b);

        assertEquals(StreamFormat.HLS, r.kind);
        assertEquals("Phim", r.title);
        // An absent movie id reads as an empty string, not null.
        assertEquals("", r.movieId);
        assertEquals(2, r.headers.size());
        assertEquals("https://b", r.headers.get("Origin"));
        assertEquals(2, r.variants.size());
        TrackInfo v2 = (TrackInfo) r.variants.get(1);
        assertEquals("720p", v2.label);
        assertNull(v2.kind);
        assertEquals(StreamFormat.HLS, ((TrackInfo) r.variants.get(0)).kind);
        assertEquals("Tập 2", ((EpisodeEntry) r.episodes.get(1)).title);
        assertEquals(1, r.mirrors.size());
        assertEquals("https://m1", ((Map) r.mirrors.get(0)).get("base"));
        assertEquals("https://s/i.ass", r.infoSubtitleUrl);
        assertEquals("https://t/s.jpg", r.thumbSprite);
        assertNull(r.thumbVtt);
        assertEquals(Arrays.asList("mirror"), List.copyOf(r.suggestActions));
        assertNull(r.matchFrameRate);
        // subtitlesOn stays true even though the style bundle says show=false; on this path the
        // two flags are independent.
        assertTrue(r.subtitlesOn);
        assertFalse(r.gestures.volume);
        // Gestures not given keep their defaults: brightness on and a 10-second seek step.
        assertTrue(r.gestures.brightness);
        assertEquals(10, r.gestures.seekStepSec);
        assertFalse(r.subtitleStyle.show);
        assertEquals(100.0, r.subtitleStyle.fontSize, 0);
        assertEquals("#AA11BB", r.subtitleStyle.color);
    }

    @Test
    public void fromBundleRejectsMissingOrBadLinks() {
        // A bundle without "hh.url" gives null, as does one whose url is not a link.
        assertNull(PlaybackLinkParser.fromBundle(new Bundle()));
        Bundle b = new Bundle();
        b.putString("hh.url", "not a link");
        assertNull(PlaybackLinkParser.fromBundle(b));
        b.putString("hh.url", "https://cdn.example/v.mkv");
        // One malformed subtitle link rejects the whole request, not just the subtitle.
        b.putString("hh.subtitleUrl", "ftp//x");
        assertNull(PlaybackLinkParser.fromBundle(b));
        b.remove("hh.subtitleUrl");
        // Here lowercase "hls" with a ".mkv" link yields MKV; in fromMap, "Hls" overrides a ".mkv"
        // link.
        b.putString("hh.kind", "hls");
        assertEquals(StreamFormat.MKV, PlaybackLinkParser.fromBundle(b).kind);
    }

    @Test
    public void fromMapAppliesItsOwnRules() {
        Map m = new HashMap();
        // The url is trimmed before it is checked.
        m.put("url", "  https://cdn.example/v.mkv ");
        // Mixed-case "Hls" is accepted, and it wins over the ".mkv" extension of the url.
        m.put("kind", "Hls");
        // A blank subtitle url becomes null instead of rejecting the request, unlike a malformed
        // one.
        m.put("subtitleUrl", " ");
        Map headers = new HashMap();
        headers.put("Referer", "https://a");
        // A header whose value is not a string is dropped, leaving only Referer.
        headers.put("Bad", 5);
        m.put("headers", headers);
        // Of four variant entries, only the first survives: the second repeats id "a", the third
        // has an empty id and "x" is not a map.
        m.put("variants", Arrays.asList(Map.of("id", "a", "label", "A", "kind", "mkv"), Map.of("id", "a", "label", "A2"), Map.of("id", "", "label", "C"), "x"));
        // " e1 " is trimmed to "e1", so the second entry is a duplicate and is dropped. The kept
        // episode has no title, so its title falls back to its id.
        m.put("episodes", Arrays.asList(Map.of("id", " e1 "), Map.of("id", "e1", "title", "dup")));
        // A mirror with only an id is kept on this path.
        m.put("mirrors", Arrays.asList(Map.of("id", "m1")));
        // An invalid vtt also removes the sprite, so the thumbnail pair is taken or dropped
        // together.
        m.put("thumbnails", Map.of("sprite", "https://t/s.jpg", "vtt", "bad"));
        // On this path show=false also turns subtitles off.
        m.put("subtitleStyle", Map.of("show", false));
        // A negative resume time clamps to 0; 90 for skip-intro passes unchanged.
        m.put("resumeSec", -5);
        m.put("skipIntroSec", 90);
        // "DUB" sets preferDub.
        m.put("preferredAudio", "DUB");
        // A blank next-episode title becomes null.
        m.put("nextEpisodeTitle", "  ");
        m.put("gestureSeekStepSec", 30);

        PlaybackRequest r = PlaybackLinkParser.fromMap(m);

        assertEquals("https://cdn.example/v.mkv", r.url);
        assertEquals(StreamFormat.HLS, r.kind);
        assertNull(r.subtitleUrl);
        assertEquals(Map.of("Referer", "https://a"), r.headers);
        assertEquals(1, r.variants.size());
        assertEquals(StreamFormat.MKV, ((TrackInfo) r.variants.get(0)).kind);
        assertEquals(1, r.episodes.size());
        assertEquals("e1", ((EpisodeEntry) r.episodes.get(0)).title);
        assertEquals(1, r.mirrors.size());
        assertNull(r.thumbSprite);
        assertNull(r.thumbVtt);
        assertFalse(r.subtitlesOn);
        assertEquals(0.0, r.resumeSec, 0);
        assertEquals(90.0, r.skipIntroSec, 0);
        assertTrue(r.preferDub);
        assertNull(r.nextEpisodeTitle);
        assertEquals(30, r.gestures.seekStepSec);
    }

    @Test
    public void fromMapRejectsBadUrlKindOrSubtitle() {
        // A blank url, an unknown kind such as "dash" or a malformed subtitle link each give null
        // for the whole request.
        assertNull(PlaybackLinkParser.fromMap(Map.of("url", " ")));
        assertNull(PlaybackLinkParser.fromMap(Map.of("url", "https://a.b/v", "kind", "dash")));
        assertNull(PlaybackLinkParser.fromMap(Map.of("url", "https://a.b/v", "subtitleUrl", "nope")));
        // A non-string kind is ignored, and an extensionless link then defaults to MKV.
        assertEquals(StreamFormat.MKV, PlaybackLinkParser.fromMap(Map.of("url", "https://a.b/v", "kind", 3)).kind);
    }
}
