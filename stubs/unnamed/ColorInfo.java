package unnamed;

/** Stands in for the media engine's color info: colour transfer and bit depth. */
public final class ColorInfo {
    public final int colorTransfer;
    public final int bitDepth;

    public ColorInfo(int colorTransfer, int bitDepth) {
        this.colorTransfer = colorTransfer;
        this.bitDepth = bitDepth;
    }
}
