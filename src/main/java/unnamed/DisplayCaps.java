package unnamed;

/** What the display and the video decoders can show, as the player's displayCaps call reports it. */
public final class DisplayCaps {
    public final boolean hdr10;
    public final boolean dolbyVision;
    public final boolean hevcMain10_4k;
    /** The largest short side among the display's modes, in pixels. */
    public final int maxHeight;
    public final int maxRefreshHz;

    public DisplayCaps(boolean hdr10, boolean dolbyVision, boolean hevcMain10_4k, int maxHeight, int maxRefreshHz) {
        this.hdr10 = hdr10;
        this.dolbyVision = dolbyVision;
        this.hevcMain10_4k = hevcMain10_4k;
        this.maxHeight = maxHeight;
        this.maxRefreshHz = maxRefreshHz;
    }
}
