package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.EngineRegistry;
import unnamed.MethodCall;
import unnamed.SubtitleSettingsPanel;
import unnamed.SubtitleStyle;
import vn.lanlalia.app.player.PlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class SubtitlePanelTest {
    private final List<Map> sent = new ArrayList<>();
    private PlayerActivity a;

    @Before
    public void setUp() {
        Dart.reset();
        EngineRegistry.instance.engineFor(RuntimeEnvironment.getApplication()).executor
                .setDartHandler(PlayerActivity.CHANNEL, (message, reply) -> {
                    sent.add((Map) ((MethodCall) message).arguments);
                    reply.reply(null);
                });
        Bundle b = new Bundle();
        b.putString("hh.url", "https://a.example/v/1.mkv");
        b.putString("hh.episodeId", "e1");
        b.putString("hh.dialogSubtitleUrl", "https://a.example/v/1.ass");
        b.putString("hh.infoSubtitleUrl", "https://a.example/v/1.info.ass");
        b.putStringArray("hh.variantIds", new String[]{"v1", "v2"});
        b.putStringArray("hh.variantLabels", new String[]{"1080p · HLS", "720p"});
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
        View v = find(a.asidePanel.content, s);
        if (v == null) throw new AssertionError("no view " + s);
        assertTrue(v.performClick());
    }

    private void openPanel() {
        assertTrue(a.audioSheet.subtitleButton.performClick());
    }

    private List<Map> sentOfType(String type) {
        List<Map> out = new ArrayList<>();
        for (Map m : sent) if (type.equals(m.get("type"))) out.add(m);
        return out;
    }

    @Test
    public void theSubtitleButtonOpensThePanelWithTheStyleFromDart() {
        openPanel();
        SubtitleSettingsPanel p = a.asidePanel;
        assertEquals(View.VISIBLE, p.root.getVisibility());
        assertTrue(find(p.tabBar, "Phụ đề").isSelected());
        assertTrue(find(p.content, "Đầy đủ").isSelected());
        assertTrue(find(p.content, "Roboto").isSelected());
        assertTrue(find(p.content, "60 px") != null);
        assertTrue(find(p.content, "+0,5 s") != null);
        assertTrue(find(p.content, "Màu chữ: Vàng").isSelected());
        assertTrue(find(p.content, "Màu nền: Trắng") != null);
        assertTrue(find(p.content, "Tiêu chuẩn").isSelected());
    }

    @Test
    public void theQualityTabMarksTheSelectedVariantAndARowSelectsOne() {
        openPanel();
        assertTrue(find(a.asidePanel.tabBar, "Chất lượng").performClick());
        View v2 = (View) find(a.asidePanel.content, "720p").getParent().getParent();
        assertTrue(v2.isSelected());
        View v1 = (View) find(a.asidePanel.content, "1080p").getParent().getParent();
        assertEquals("HLS", ((TextView) ((ViewGroup) find(a.asidePanel.content, "1080p").getParent()).getChildAt(1)).getText().toString());
        assertTrue(!v1.isSelected());
        v1.performClick();
        assertEquals(View.GONE, a.asidePanel.root.getVisibility());
        assertEquals("v1", sentOfType("variant").get(0).get("id"));
    }

    @Test
    public void eachControlChangesTheStyleAndDoneAppliesIt() {
        openPanel();
        tap("Chỉ thông tin");
        assertTrue(a.pendingDecoderInfo.infoOnly);
        tap("Đầy đủ");
        tap("Georgia");
        tap("Tăng Cỡ chữ");
        tap("Giảm Viền chữ");
        tap("Tăng Vị trí ngang");
        tap("Giảm Vị trí dọc");
        tap("Tăng Lệch thời gian");
        tap("Màu nền: Vàng kim");
        tap("Màu chữ: Xanh trời");
        SubtitleStyle s = a.pendingDecoderInfo;
        assertEquals("Georgia", s.fontFamily);
        assertEquals(64.0, s.fontSize, 0.0);
        assertEquals(1.0, s.outlineWidth, 0.0);
        assertEquals(55.0, s.positionX, 0.0);
        assertEquals(6.0, s.positionY, 0.0);
        assertEquals(0.6, s.timeOffsetSec, 1e-9);
        assertEquals("#E9C04F", s.outlineColor);
        assertEquals("#7FD3FF", s.color);
        tap("Giữa");
        assertEquals(50.0, a.pendingDecoderInfo.positionY, 0.0);
        assertEquals(60.0, a.subtitleStyle.fontSize, 0.0);
        tap("Xong");
        assertEquals(View.GONE, a.asidePanel.root.getVisibility());
        assertEquals(64.0, a.subtitleStyle.fontSize, 0.0);
        Map toDart = sentOfType("subtitleStyle").get(0);
        assertEquals("Georgia", toDart.get("fontFamily"));
        assertEquals(50.0, toDart.get("positionY"));
    }

    @Test
    public void resetGoesBackToTheStandardStyle() {
        openPanel();
        tap("Tăng Cỡ chữ");
        tap("Đặt lại");
        assertEquals(SubtitleStyle.DEFAULT, a.pendingDecoderInfo);
        assertTrue(find(a.asidePanel.content, "72 px") != null);
    }

    @Test
    public void theSampleIsRedrawnWithTheNewMetrics() {
        openPanel();
        assertEquals(View.VISIBLE, a.phonePreview.getVisibility());
        double before = a.phonePreview.sample.baseTextSize;
        shadowOf(Looper.getMainLooper()).idle();
        tap("Tăng Cỡ chữ");
        double after = a.phonePreview.sample.baseTextSize;
        assertEquals(64.0 / 60.0, after / before, 1e-9);
        tap("Màu chữ: Trắng");
        assertEquals(0xFFFFFFFF, a.phonePreview.textPaint.getColor());
        tap("Tắt");
        assertEquals(View.GONE, a.phonePreview.getVisibility());
    }
}
