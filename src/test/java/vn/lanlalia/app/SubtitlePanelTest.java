/*
 * Checks the subtitle settings panel that the player opens from its subtitle button. The activity
 * starts with a known style (font size 60, yellow text, +0.5 s offset), two subtitle URLs, and two
 * variants with v2 selected. Taps go to views found by their text or content description. Changes
 * build pendingStyle; Done copies it into subtitleStyle and sends it to Dart, and Reset restores
 * SubtitleStyle.DEFAULT. Further tests cover the step bounds, the preview sample,
 * ChangeStyleAction, the quality tab, the ASS renderer's placement and timing, and the intro shown
 * when subtitles are off.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import io.github.peerless2012.ass.AssTex;
import unnamed.ChangeStyleAction;
import unnamed.StyleOption;
import unnamed.SubtitleSettingsPanel;
import unnamed.SubtitleStyle;
import unnamed.PlayerFormat;
import unnamed.TracksGroupList;
import unnamed.TracksGroup;
import unnamed.Tracks;
import vn.lanlalia.app.player.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class SubtitlePanelTest {
    private Dart dart;
    private PlayerActivity a;

    @Before
    public void setUp() {
        Dart.reset();
        dart = new Dart(RuntimeEnvironment.getApplication(), PlayerActivity.CHANNEL);
        Bundle b = new Bundle();
        b.putString("hh.url", "https://a.example/v/1.mkv");
        b.putString("hh.episodeId", "e1");
        // A dialog track and an info track: the panel's full mode and info-only mode switch
        // between them via the infoOnly flag.
        b.putString("hh.dialogSubtitleUrl", "file:/sdcard/phim/1.ass");
        b.putString("hh.infoSubtitleUrl", "file:/sdcard/phim/1.info.ass");
        b.putStringArray("hh.variantIds", new String[]{"v1", "v2"});
        b.putStringArray("hh.variantLabels", new String[]{"1080p · HLS", "720p"});
        b.putStringArray("hh.variantKinds", new String[]{"HLS", "MKV"});
        // v2 is the 720p variant, so its row should be the one marked selected in the quality tab.
        b.putString("hh.selectedVariantId", "v2");
        Bundle style = new Bundle();
        style.putDouble("fontSize", 60.0);
        style.putString("color", "#FFE45C");
        style.putDouble("timeOffsetSec", 0.5);
        b.putBundle("hh.subtitleStyle", style);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtras(b);
        a = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /** The view under root whose text or content description is s. */
    private static View find(View root, String s) {
        // Depth-first search that returns the first match in child order; a view matches by its
        // text or by its content description.
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return root;
        if (s.equals(String.valueOf(root.getContentDescription()))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), s);
                if (v != null) return v;
            }
        }
        return null;
    }

    private void tap(String s) {
        // Searches only the panel content, so tab labels need an explicit search of tabBar.
        View v = find(a.asidePanel.content, s);
        if (v == null) throw new AssertionError("no view " + s);
        assertTrue(v.performClick());
    }

    private void openPanel() {
        assertTrue(a.controls.subtitleButton.performClick());
    }

    @Test
    public void theSubtitleButtonOpensThePanelWithTheStyleFromDart() {
        openPanel();
        SubtitleSettingsPanel p = a.asidePanel;
        assertEquals(View.VISIBLE, p.root.getVisibility());
        assertTrue(find(p.tabBar, "Phụ đề").isSelected());
        assertTrue(find(p.content, "Đầy đủ").isSelected());
        assertTrue(find(p.content, "Roboto").isSelected());
        // Labels derived from the style: fontSize 60 gives "60 px", and timeOffsetSec 0.5 gives
        // "+0,5 s", signed and with a decimal comma.
        assertTrue(find(p.content, "60 px") != null);
        assertTrue(find(p.content, "+0,5 s") != null);
        assertTrue(find(p.content, "Màu chữ: Vàng").isSelected());
        assertTrue(find(p.content, "Tiêu chuẩn").isSelected());
    }

    @Test
    public void theQualityTabMarksTheSelectedVariantAndARowSelectsOne() {
        openPanel();
        assertTrue(find(a.asidePanel.tabBar, "Chất lượng").performClick());
        // The variant label sits in a container inside the row, so two getParent() calls reach the
        // row; the container's second child shows the variant kind.
        View v2 = (View) find(a.asidePanel.content, "720p").getParent().getParent();
        assertTrue(v2.isSelected());
        View v1 = (View) find(a.asidePanel.content, "1080p").getParent().getParent();
        assertEquals("HLS", ((TextView) ((ViewGroup) find(a.asidePanel.content, "1080p").getParent()).getChildAt(1)).getText().toString());
        assertTrue(!v1.isSelected());
        // Picking a variant closes the panel and sends only the variant id; the style is not
        // touched.
        v1.performClick();
        assertEquals(View.GONE, a.asidePanel.root.getVisibility());
        assertEquals("v1", dart.sentOfType("variant").get(0).get("id"));
    }

    @Test
    public void eachControlChangesTheStyleDoneAppliesItAndResetRestores() {
        openPanel();
        tap("Chỉ thông tin");
        // Info-only sets infoOnly, and the next tap on full mode switches back before the other
        // controls are tried.
        assertTrue(a.pendingStyle.infoOnly);
        tap("Đầy đủ");
        tap("Georgia");
        tap("Tăng Cỡ chữ");
        tap("Giảm Viền chữ");
        tap("Tăng Vị trí ngang");
        tap("Giảm Vị trí dọc");
        tap("Tăng Lệch thời gian");
        tap("Màu viền: Vàng kim");
        tap("Màu chữ: Xanh trời");
        SubtitleStyle s = a.pendingStyle;
        assertEquals("Georgia", s.fontFamily);
        // Traced from the starting style: font 60 rises one step to 64, offset 0.5 rises by 0.1 to
        // 0.6, and one step down on the outline gives 0.
        assertEquals(64.0, s.fontSize, 0.0);
        assertEquals(0.0, s.outlineWidth, 0.0);
        assertEquals(5.0, s.positionX, 0.0);
        assertEquals(6.0, s.positionY, 0.0);
        assertEquals(0.6, s.timeOffsetSec, 1e-9);
        assertEquals("#E9C04F", s.outlineColor);
        assertEquals("#7FD3FF", s.color);
        tap("Giữa");
        assertEquals(50.0, a.pendingStyle.positionY, 0.0);
        // Taps change only pendingStyle; the applied style keeps 60 until Done is pressed.
        assertEquals(60.0, a.subtitleStyle.fontSize, 0.0);
        tap("Xong");
        assertEquals(View.GONE, a.asidePanel.root.getVisibility());
        assertEquals(64.0, a.subtitleStyle.fontSize, 0.0);
        Map toDart = dart.sentOfType("subtitleStyle").get(0);
        assertEquals("Georgia", toDart.get("fontFamily"));
        assertEquals(50.0, toDart.get("positionY"));
        assertEquals(0.6, (Double) toDart.get("timeOffsetSec"), 1e-9);
        assertEquals("#E9C04F", toDart.get("outlineColor"));
        openPanel();
        tap("Đặt lại");
        // Reset installs the DEFAULT instance itself, sends its 72 px size to Dart, and redraws
        // the panel with that value.
        assertTrue(a.subtitleStyle == SubtitleStyle.DEFAULT);
        assertEquals(72.0, dart.sentOfType("subtitleStyle").get(1).get("fontSize"));
        assertTrue(find(a.asidePanel.content, "72 px") != null);
    }

    @Test
    public void theStepButtonsSnapToTheStyleTablesAndStopAtTheBounds() {
        openPanel();
        tap("Giảm Viền chữ");
        tap("Giảm Viền chữ");
        tap("Giảm Vị trí dọc");
        tap("Giảm Vị trí dọc");
        // Clamping: from 60 in steps of 4, twelve steps would give 108 but stop at 100; from 0.5
        // in steps of 0.1, six steps would give 1.1 but stop at 1.0.
        for (int i = 0; i < 12; i++) tap("Tăng Cỡ chữ");
        for (int i = 0; i < 6; i++) tap("Tăng Lệch thời gian");
        tap("Giảm Vị trí ngang");
        SubtitleStyle s = a.pendingStyle;
        // the border wraps from none to thick; 6 - 5 snaps up to the lowest height, 4.5
        assertEquals(5.0, s.outlineWidth, 0.0);
        assertEquals(4.5, s.positionY, 0.0);
        assertEquals(100.0, s.fontSize, 0.0);
        assertEquals(1.0, s.timeOffsetSec, 1e-9);
        assertEquals(-5.0, s.positionX, 0.0);
        assertTrue(find(a.asidePanel.content, "Thấp").isSelected());
    }

    @Test
    public void theSampleIsRedrawnWithTheNewMetrics() {
        openPanel();
        assertEquals(View.VISIBLE, a.phonePreview.getVisibility());
        double before = a.phonePreview.sample.baseTextSize;
        tap("Tăng Cỡ chữ");
        double after = a.phonePreview.sample.baseTextSize;
        // The sample's text size follows the font size by ratio: 60 to 64 scales it by 64/60.
        assertEquals(64.0 / 60.0, after / before, 1e-9);
        // One draw with the new metrics must complete without error before the colour and
        // visibility changes are checked.
        a.phonePreview.draw(new Canvas(Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888)));
        tap("Màu chữ: Trắng");
        assertEquals(0xFFFFFFFF, a.phonePreview.textPaint.getColor());
        // Switching subtitles off hides the preview as well.
        tap("Tắt");
        assertEquals(View.GONE, a.phonePreview.getVisibility());
    }

    /** One step of the player's style stepper; it opens the panel with the stepped style. */
    private SubtitleStyle step(StyleOption option, int delta) {
        // Each call builds the action from the applied subtitleStyle, which stepping leaves
        // unchanged, so every step starts from the Dart style rather than from the previous step.
        new ChangeStyleAction(a, a.args.variants, a.subtitleStyle).invoke(option, delta);
        assertEquals(View.VISIBLE, a.asidePanel.root.getVisibility());
        assertTrue(a.asidePanel.style == a.pendingStyle);
        return a.pendingStyle;
    }

    @Test
    public void theStyleStepperWrapsTheModeAndTheColour() {
        // From full mode, +1 gives info-only and -1 wraps to off (show false); colour +1 moves
        // from #FFE45C to #E9C04F.
        assertTrue(step(StyleOption.SHOW, 1).infoOnly);
        assertEquals(false, step(StyleOption.SHOW, -1).show);
        assertEquals("#E9C04F", step(StyleOption.COLOR, 1).color);
    }

    @Test
    public void theAssViewCoversTheVideoFrameDrawsThePausedMomentAndHidesWithTheStyle() throws Exception {
        Bitmap glyph = Bitmap.createBitmap(10, 10, Bitmap.Config.ALPHA_8);
        glyph.eraseColor(0xFF000000);
        // Track entries keyed by time in ms: at 5000 one 10×10 glyph placed at (100,90); at 7000
        // an empty frame.
        a.assHandler.render.track.put(5000L, new AssTex[]{new AssTex(glyph, 0xFF000000, 100, 90)});
        a.assHandler.render.track.put(7000L, new AssTex[0]);
        PlayerFormat video = new PlayerFormat("video/avc", null, null, 1280, 720);
        // Selecting a 1280×720 video track gives the renderer a 16:9 frame; idling lets the layout
        // pass run.
        a.player.setTracks(new Tracks(new TracksGroupList(new TracksGroup(2, new PlayerFormat[]{video}, new boolean[]{true}, new boolean[]{true}))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int w = a.renderer.getWidth();
        // The renderer fits 16:9 inside the root: a 1000×400 root gives min(1000, 400*16/9 = 711)
        // = 711 wide and 400 high.
        assertEquals(Math.min(a.root.getWidth(), a.root.getHeight() * 16 / 9), w);
        assertEquals(w * 9 / 16.0, a.renderer.getHeight(), 1.0);
        a.player.pause();
        // Seeking to 5500 while paused must draw the 5000 entry, since the empty frame at 7000 has
        // not been reached.
        a.seekTo(5500L);
        shadowOf(Looper.getMainLooper()).idle();
        // An empty task submitted and awaited on the render executor proves earlier render work
        // has finished; the idle after it delivers the result to the main thread.
        a.renderer.renderer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(w, a.assHandler.render.width);
        assertEquals(1, a.renderer.frame.getImages().length);
        Bitmap out = Bitmap.createBitmap(w, a.renderer.getHeight(), Bitmap.Config.ARGB_8888);
        a.renderer.draw(new Canvas(out));
        // The view has the video's aspect, so the image is drawn where the renderer placed it, unscaled.
        assertTrue(shadowOf(out).getDescription(), shadowOf(out).getDescription().contains("at (100,90)"));
        assertEquals(0xFFFF0000, a.renderer.paint.getColor());
        // A style from Dart with show false hides the renderer as well as the panel sample.
        dart.call(PlayerActivity.CHANNEL, "subtitleStyle", "style", Map.of("show", false));
        assertEquals(View.GONE, a.renderer.getVisibility());
    }

    @Test
    public void withSubtitlesOffThePanelShowsTheIntroAndOffersTheHlsVariant() {
        // Rebuilds the activity with subtitles off, which makes the panel open on its intro
        // instead of the style controls.
        a = Robolectric.buildActivity(PlayerActivity.class, a.getIntent().putExtra("hh.subtitlesOn", false)).setup().get();
        openPanel();
        // The preview reuses the loading overlay here.
        assertSame(a.controls.loadingOverlay, a.phonePreview);
        assertEquals(View.VISIBLE, a.phonePreview.getVisibility());
        // Until the intro is taken, the style controls and their Done button stay away.
        assertNull(find(a.asidePanel.content, a.getString(2131820755)));
        // The intro offers to play the HLS variant, which is v1 by its kind, so choosing it sends
        // v1.
        tap("Phát dạng HLS");
        assertEquals("v1", dart.sentOfType("variant").get(0).get("id"));
    }
}
