/*
 * Checks how display HDR types, display modes and video decoders combine into one capability
 * report. The first test sets up Robolectric's display and codec shadows and reads the report
 * through CapabilityUtils. The second calls the probe directly with codec support records and
 * shows flags staying false when the display type or a matching decoder is missing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaCodecInfo;
import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.view.Display;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.util.ArrayList;
import java.util.Collections;

/** The display's HDR types, modes and the video decoders, as the player's displayCaps reports them. */
@RunWith(RobolectricTestRunner.class)
public class DisplayCapsTest {
    /**
     * Builds a fake decoder for one MIME type that offers a 3840x2160 video format and a single
     * profile at a fixed level, with hardware acceleration as given.
     */
    private static MediaCodecInfo decoder(String name, String mime, boolean hardware, int profile) {
        CodecProfileLevel level = new CodecProfileLevel();
        level.profile = profile;
        level.level = CodecProfileLevel.HEVCMainTierLevel51;
        return MediaCodecInfoBuilder.newBuilder().setName(name).setIsHardwareAccelerated(hardware)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(mime, 3840, 2160))
                        .setProfileLevels(new CodecProfileLevel[]{level}).setColorFormats(new int[]{0x7F420888}).build())
                .build();
    }

    @Test
    public void reportsHdrModesRefreshRateAndA4kMain10Decoder() {
        // an activity context that has a display, as on a device
        System.setProperty("robolectric.createActivityContexts", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.clearProperty("robolectric.createActivityContexts");
        // Two modes are offered, and the report is expected to take 1440 and 120 from the second
        // one.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
                new Display.Mode(1080, 2400, 60f), new Display.Mode(1440, 3200, 120f));
        shadowOf(activity.getDisplay()).setDisplayHdrCapabilities(Display.DEFAULT_DISPLAY, 500f, 500f, 0.1f,
                Display.HdrCapabilities.HDR_TYPE_HDR10, Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION);
        // One hardware HEVC Main10 decoder and one hardware Dolby Vision decoder are registered,
        // matching the display's two HDR types so that every flag can come out true.
        ShadowMediaCodecList.addCodec(decoder("c2.vendor.hevc.decoder", "video/hevc", true, CodecProfileLevel.HEVCProfileMain10));
        ShadowMediaCodecList.addCodec(decoder("c2.vendor.dolby-vision.decoder", "video/dolby-vision", true, 1));

        DisplayCaps caps = CapabilityUtils.getHdrDisplayInfo(activity);
        assertTrue(caps.hdr10);
        assertTrue(caps.dolbyVision);
        assertTrue(caps.hevcMain10_4k);
        assertEquals(1440, caps.maxHeight);
        assertEquals(120, caps.maxRefreshHz);
    }

    @Test
    public void hdrAndMain10NeedBothTheDisplayAndAHardwareDecoder() {
        ArrayList codecs = new ArrayList();
        // a software Main10 decoder, an 8-bit hardware one, one without 4K
        codecs.add(new CodecSupport("video/hevc", false, true, true, true));
        codecs.add(new CodecSupport("video/hevc", true, false, true, true));
        codecs.add(new CodecSupport("video/hevc", true, true, false, true));
        // The display lists only Dolby Vision and none of these records is a Dolby Vision decoder,
        // so every flag stays false.
        DisplayCaps caps = HdrCapabilityProbe.probe(new int[]{Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION}, codecs,
                Collections.emptyList(), new ModeInfo(90.4f, 1, 1920, 1080));
        assertFalse(caps.hdr10);
        assertFalse(caps.dolbyVision);
        assertFalse(caps.hevcMain10_4k);
        // with no mode list the current mode counts
        assertEquals(1080, caps.maxHeight);
        // The current mode's 90.4 Hz is reported in whole hertz as 90.
        assertEquals(90, caps.maxRefreshHz);
        // With an HDR10+ display type, the same three decoders and no mode info at all, hdr10
        // still comes out true.
        assertTrue(HdrCapabilityProbe.probe(new int[]{Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS}, codecs,
                Collections.emptyList(), null).hdr10);
    }
}
