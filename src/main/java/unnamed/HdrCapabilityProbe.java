package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Sums up the display's HDR types, its modes and the decoders into one DisplayCaps. */
public final class HdrCapabilityProbe {
    // Display.HdrCapabilities HDR type ids
    static final int DOLBY_VISION = 1;
    static final int HDR10 = 2;
    static final int HDR10_PLUS = 4;

    /** A null current mode counts only when the mode list is empty. */
    public static DisplayCaps probe(int[] hdrTypes, ArrayList codecs, List modes, ModeInfo current) {
        boolean hdr10 = ArraysKt.contains(HDR10, hdrTypes) || ArraysKt.contains(HDR10_PLUS, hdrTypes);
        boolean dolbyVisionDecoder = false;
        boolean hevcMain10_4k = false;
        for (Object item : codecs) {
            CodecSupport codec = (CodecSupport) item;
            // Dolby Vision needs a decoder as well as the display.
            if (codec.mime.equals("video/dolby-vision")) dolbyVisionDecoder = true;
            // 4K HEVC Main10 counts only on a hardware decoder.
            if (codec.mime.equals("video/hevc") && codec.hardwareAccelerated && codec.main10 && codec.supports2160p) hevcMain10_4k = true;
        }
        boolean dolbyVision = dolbyVisionDecoder && ArraysKt.contains(DOLBY_VISION, hdrTypes);
        List all = modes;
        if (all.isEmpty() && current != null) all = ArrayUtils.listOfOne(current);
        int maxHeight = 0;
        float maxRefresh = 0;
        for (Object item : all) {
            ModeInfo mode = (ModeInfo) item;
            // Modes are given in the display's natural orientation; the short side is the video height.
            maxHeight = Math.max(maxHeight, Math.min(mode.width, mode.height));
            maxRefresh = Math.max(maxRefresh, mode.refreshRate);
        }
        return new DisplayCaps(hdr10, dolbyVision, hevcMain10_4k, maxHeight, Math.round(maxRefresh));
    }
}
